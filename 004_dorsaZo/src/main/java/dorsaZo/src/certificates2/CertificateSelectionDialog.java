/*
 * Shows a Swing dialog that lists signer candidates in a combo box, can show the selected X.509
 * certificate's details, and records the user's choice. Every constructor stores the browser view,
 * the candidate array and the received flag, then calls init, which builds the components and
 * makes the dialog visible. One shared ButtonActionListener serves the combo and all buttons by
 * matching each action command against configured button texts, and Enter does the same as the
 * accept button. Accept or Enter stores the chosen SignerUnity and cancel clears it, so callers
 * read the result through getSelectedCertificate once the dialog is disposed.
 */
package dorsaZo.src.certificates2;

import controller.sign.SignerUnity;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigInteger;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.ui.DialogUtils;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;

public class CertificateSelectionDialog extends JDialog {

    /**
     * Stays null until the user accepts or presses Enter, and is set back to null on cancel, so
     * null after closing means no choice was made.
     */
    private SignerUnity selectedCertificate = null;
    private static final long serialVersionUID = 1859280747671670060L;
    /**
     * Browser view that supplies the window icon, the optional progress indicator and the
     * controller that may receive the chosen signer.
     */
    private SimpleSwingBrowser view;
    /**
     * Self reference assigned in init, which the listeners use to check modality and to dispose
     * the dialog.
     */
    private CertificateSelectionDialog dialog;
    /**
     * Added to the combo in array order; the listeners cast the selected item to SignerUnity, so
     * every element must be one.
     */
    private Object[] certificates;
    private JComboBox<Object> certificateCombo;
    private JTextPane certificateText;
    /**
     * Fixed sizes used only by sizing modes 1 and default; WINDOW_HEIGHT_OTHER applies when the OS
     * name check in mode 1 fails.
     */
    private static final int WINDOW_WIDTH = 650;
    private static final int WINDOW_HEIGHT = 350;
    private static final int WINDOW_HEIGHT_OTHER = 390;
    private static final int PANEL_MARGIN = 10;
    /**
     * Fallback text shown when a serial number or email address cannot be produced.
     */
    private static final String NOT_OBTAINED = "NO OBTENIDO";
    /**
     * Passed to the controller together with the chosen signer on the non-modal mac path.
     */
    private boolean received;
    /**
     * Also works as the toggle state for the details view: null means hidden, so the certificate
     * button shows it, and non-null means the next press hides it.
     */
    private JScrollPane certificateScroll;

    public SignerUnity getSelectedCertificate() {
        return selectedCertificate;
    }

    public void setSelectedCertificate(SignerUnity selected) {
        selectedCertificate = selected;
    }

    public static String getNotObtainedText() {
        return NOT_OBTAINED;
    }

    private static final Logger LOG = LogManager.getLogger(CertificateSelectionDialog.class);

    /**
     * Each overload hands its owner, title, modality or graphics arguments to the matching JDialog
     * constructor, then sets the same three fields before init. Because init calls
     * setVisible(true), a modal dialog blocks inside the constructor until it is disposed.
     */
    public CertificateSelectionDialog(SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super();
        this.view = vista;
        this.received = esRecibi;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Frame owner, SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Dialog owner, SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Window owner, SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Frame owner, boolean modal, SimpleSwingBrowser vista, Object[] objects,
                                      boolean esRecibi) {
        super(owner, modal);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Frame owner, String title, SimpleSwingBrowser vista, Object[] objects,
                                      boolean esRecibi) {
        super(owner, title);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Dialog owner, boolean modal, SimpleSwingBrowser vista, Object[] objects,
                                      boolean esRecibi) {
        super(owner, modal);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Dialog owner, String title, SimpleSwingBrowser vista, Object[] objects,
                                      boolean esRecibi) {
        super(owner, title);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Window owner, ModalityType modalityType, SimpleSwingBrowser vista,
                                      Object[] objects, boolean esRecibi) {
        super(owner, modalityType);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Window owner, String title, SimpleSwingBrowser vista, Object[] objects,
                                      boolean esRecibi) {
        super(owner, title);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Frame owner, String title, boolean modal, SimpleSwingBrowser vista,
                                      Object[] objects, boolean esRecibi) {
        super(owner, title, modal);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Dialog owner, String title, boolean modal, SimpleSwingBrowser vista,
                                      Object[] objects, boolean esRecibi) {
        super(owner, title, modal);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Window owner, String title, ModalityType modalityType,
                                      SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner, title, modalityType);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc,
                                      SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner, title, modal, gc);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc,
                                      SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner, title, modal, gc);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    public CertificateSelectionDialog(Window owner, String title, ModalityType modalityType,
                                      GraphicsConfiguration gc, SimpleSwingBrowser vista, Object[] objects, boolean esRecibi) {
        super(owner, title, modalityType, gc);
        this.received = esRecibi;
        this.view = vista;
        this.certificates = objects;
        init();
    }

    @Override
    public void paint(final Graphics g) {
        final Dimension d = getSize();
        final Dimension m = getMaximumSize();
        final boolean resize = d.width > m.width || d.height > m.height;
        // Integer division rounds the margin: for a 1920x1080 maximum, 1920/100*10 = 190 gives a
        // width cap of 1730, and 1080/100*10 = 100 gives a height cap of 980.
        d.width = Math.min(m.width - m.width / 100 * 10, d.width);
        d.height = Math.min(m.height - m.height / 100 * 10, d.height);
        if (resize) {
            final Point p = getLocation();
            // The location is saved before setSize and restored after it, then the dialog is
            // recentred on the main window for the new size.
            setSize(d);
            setLocation(p);
            DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
            setVisible(true);
        }
        super.paint(g);
    }

    /**
     * Builds the layout: label, combo and certificate button in the north panel, accept and cancel
     * buttons in the south panel, with the center left empty for the details pane.
     */
    private void init() {
        LOG.debug("Inicio init().");
        this.dialog = this;
        this.setLayout(new BorderLayout());
        // The title is the configured text followed by a host name made by cutting the scheme
        // prefix off a fixed address.
        this.setTitle(AppConfig.getText("comboCertificates.title") + " "
                + "https://lexnet.justicia.es".substring("https://".length()));
        this.certificateCombo = new JComboBox<Object>();
        for (int i = 0; i < this.certificates.length; i++) {
            this.certificateCombo.addItem(this.certificates[i]);
        }
        // The screen size becomes the maximum size, which paint uses as its clamp.
        Dimension DimMax = Toolkit.getDefaultToolkit().getScreenSize();
        this.setMaximumSize(DimMax);
        // A single listener instance handles the combo and all three buttons, so its dispatch
        // depends only on the action command.
        ButtonActionListener listener = new ButtonActionListener();
        this.certificateCombo.addActionListener(listener);
        // The same Enter handling is attached to the combo here and to the dialog further down,
        // each with its own KeyAdapter instance.
        this.certificateCombo.addKeyListener(getKeyListener());
        JPanel panelSup = new JPanel(new BorderLayout());
        JButton buttonSup = new JButton(AppConfig.getText("comboCertificates.buttonCert"));
        buttonSup.addActionListener(listener);
        JLabel label = new JLabel(AppConfig.getText("comboCertificates.labelCert"));
        Font newLabelFont = new Font(label.getFont().getName(), Font.BOLD, label.getFont().getSize());
        label.setFont(newLabelFont);
        panelSup.add(label, BorderLayout.NORTH);
        panelSup.add(this.certificateCombo);
        panelSup.setBorder(BorderFactory.createEmptyBorder(10, 10, 2, 10));
        panelSup.add(buttonSup, BorderLayout.SOUTH);
        this.add(panelSup, BorderLayout.NORTH);
        // Created but not added to the layout, so it is non-null from the start and the listener
        // keeps its text up to date even before the details are shown.
        this.certificateText = new JTextPane();
        JButton seleccionar = new JButton(AppConfig.getText("comboCertificates.buttonAceptar"));
        seleccionar.addActionListener(listener);
        JButton cancelar = new JButton(AppConfig.getText("comboCertificates.buttonCancelar"));
        cancelar.addActionListener(listener);
        JPanel panelBotones = new JPanel();
        panelBotones.setLayout(new FlowLayout());
        panelBotones.add(seleccionar);
        panelBotones.add(cancelar);
        this.add(panelBotones, BorderLayout.SOUTH);
        this.setIconImage(this.view.getIconoLexnet());
        applyWindowSizing(this, 3);
        this.addKeyListener(getKeyListener());
        // The progress indicator is hidden while the user chooses and shown again on accept.
        if (this.view.getProgressIndicator() != null) {
            this.view.getProgressIndicator().setVisible(false);
        }
        this.setResizable(false);
        // This must stay the last step: for a modal dialog setVisible blocks until dispose, so
        // anything placed after it would run only after the dialog closes.
        this.setVisible(true);
        LOG.debug("Fin init().");
    }

    /**
     * Fills a read-only pane with the selected certificate's description and places it in a scroll
     * pane in the dialog's center, then re-fits the size.
     */
    private void showCertificate() {
        if (certificateText == null) {
            this.certificateText = new JTextPane();
        }
        // Needs a selected item that is a SignerUnity whose certificate is an X509Certificate; an
        // empty combo gives a null selection.
        this.certificateText.setText(describeCertificate(
                (X509Certificate) ((SignerUnity) this.certificateCombo.getSelectedItem()).getCertificate()));
        this.certificateText.setVisible(true);
        this.certificateText.setEditable(false);
        this.certificateText.setFocusable(false);
        if (certificateScroll == null) {
            certificateScroll = new JScrollPane();
        }
        // A new scroll pane is always built around the text pane, and it is what makes
        // certificateScroll non-null, the state the toggle checks.
        certificateScroll = new JScrollPane(this.certificateText);
        // The vertical bar is always shown and the horizontal bar never, so long lines in the pane
        // wrap instead of widening the dialog.
        certificateScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        certificateScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        certificateScroll.setVisible(true);
        this.add(certificateScroll, BorderLayout.CENTER);
        applyWindowSizing(this, 3);
        repaint();
    }

    /**
     * Both certificateText and certificateScroll are dereferenced, so call this only while the
     * details are shown. Setting them to null sets the toggle back to hidden, and showCertificate
     * recreates them.
     */
    public void hideCertificate() {
        certificateText.removeAll();
        certificateScroll.removeAll();
        certificateScroll = null;
        certificateText = null;
        applyWindowSizing(this, 3);
        repaint();
    }

    /**
     * Picks one of several sizing strategies by number, and every call in this class passes 3.
     * Each strategy ends by centering on the main window.
     */
    private void applyWindowSizing(CertificateSelectionDialog comboCertificates, int metodoDeAjuste) {
        switch (metodoDeAjuste) {
            case 1: {
                LOG.info("Ajuste de la ventana mediante tama\u00f1o definido.");
                if ((System.getProperty("os.name")).contains("windows")) {
                    comboCertificates.setBounds(0, 0, WINDOW_WIDTH, WINDOW_HEIGHT);
                } else {
                    comboCertificates.setBounds(0, 0, WINDOW_WIDTH, WINDOW_HEIGHT_OTHER);
                }
                DialogUtils.centerComponent(comboCertificates, SimpleSwingBrowser.getPrincipalWindow());
                break;
            }

            case 2: {
                LOG.info("Ajuste de la ventana mediante resoluciones predefinidas.");
                if ((System.getProperty("os.name")).contains("windows")) {
                    // In mode 2 the new size scales the screen space not yet used by the dialog:
                    // for a 1920-wide screen and a 650-wide dialog the width is (1920 - 650) *
                    // 0.44 = 558.8, truncated to 558.
                    comboCertificates.setBounds(0, 0,
                            (int) ((Toolkit.getDefaultToolkit().getScreenSize().width - this.getWidth())
                                    * windowWidthRatio(
                                    Toolkit.getDefaultToolkit().getScreenSize().width)),
                            (int) ((Toolkit.getDefaultToolkit().getScreenSize().height - this.getHeight())
                                    * windowHeightRatio(
                                    Toolkit.getDefaultToolkit().getScreenSize().height)));
                } else {
                    comboCertificates.setBounds(0, 0,
                            (int) ((Toolkit.getDefaultToolkit().getScreenSize().width - this.getWidth())
                                    * widthRatioLegacy(
                                    Toolkit.getDefaultToolkit().getScreenSize().width)),
                            (int) ((Toolkit.getDefaultToolkit().getScreenSize().height - this.getHeight())
                                    * heightRatioLegacy(
                                    Toolkit.getDefaultToolkit().getScreenSize().height)));
                }
                DialogUtils.centerComponent(comboCertificates, SimpleSwingBrowser.getPrincipalWindow());
                break;
            }

            case 3: {
                LOG.info("Ajuste de la ventana OldVersion.");
                // Mode 3 hands the width to DialogUtils.fitDialogWidth rather than setting fixed
                // bounds.
                DialogUtils.fitDialogWidth(comboCertificates);
                DialogUtils.centerComponent(comboCertificates, SimpleSwingBrowser.getPrincipalWindow());
                break;
            }

            default: {
                LOG.info("Ajuste de la ventana por defecto (case DEFAULT).");
                comboCertificates.setBounds(0, 0, WINDOW_WIDTH, WINDOW_HEIGHT);
                DialogUtils.centerComponent(comboCertificates, SimpleSwingBrowser.getPrincipalWindow());
                break;
            }
        }
    }

    /**
     * Taller screens get smaller factors; for example 1050 gives 0.31, 900 gives 0.36 and anything
     * below 900 gives 0.42.
     */
    private double windowHeightRatio(int height) {
        if (height >= 1080) {
            return 0.3;
        } else if (height < 1080 && height >= 1050) {
            return 0.31;
        } else if (height < 1050 && height >= 1024) {
            return 0.32;
        } else if (height < 1024 && height >= 900) {
            return 0.36;
        } else {
            return 0.42;
        }
    }

    /**
     * Falls through the bands from widest to narrowest: 1440 gives 0.466, 1366 gives 0.483, and
     * any width below 1360 gives 0.5.
     */
    private double windowWidthRatio(int width) {
        if (width >= 1920) {
            return 0.44;
        } else if (width < 1920 && width >= 1680) {
            return 0.449;
        } else if (width < 1680 && width >= 1600) {
            return 0.457;
        } else if (width < 1600 && width >= 1440) {
            return 0.466;
        } else if (width < 1440 && width >= 1400) {
            return 0.474;
        } else if (width < 1400 && width >= 1366) {
            return 0.483;
        } else if (width < 1366 && width >= 1360) {
            return 0.491;
        } else {
            return 0.5;
        }
    }

    /**
     * A two-band version used by mode 2 when the OS name check fails: 0.37 at 1920 or wider,
     * otherwise 0.5.
     */
    private double widthRatioLegacy(int width) {
        if (width >= 1920) {
            return 0.37;
        } else {
            return 0.5;
        }
    }

    /**
     * Same two-band rule for height: 0.37 at 1080 or taller, otherwise 0.5.
     */
    private double heightRatioLegacy(int height) {
        if (height >= 1080) {
            return 0.37;
        } else {
            return 0.5;
        }
    }

    /**
     * Builds the details text in a fixed order: subject, serial, validity, key usages, email and
     * issuer, each present part skipped when null. The configured texts act as MessageFormat
     * patterns whose {0} and {1} receive the values, and they carry their own line breaks.
     */
    private String describeCertificate(X509Certificate x) {
        StringBuilder sb = new StringBuilder();
        if (x.getSubjectDN() != null) {
            sb.append(MessageFormat.format(AppConfig.getText("comboCertificates.emitidoA"),
                    x.getSubjectDN().toString()));
        }
        if (x.getSerialNumber() != null) {
            sb.append(MessageFormat.format(AppConfig.getText("comboCertificates.numSerie"),
                    formatSerialNumber(x.getSerialNumber())));
        }
        if (x.getNotBefore() != null && x.getNotAfter() != null) {
            // Day and month names follow the default locale, and the dashes in the pattern are
            // later turned into " de " by formatDateText.
            SimpleDateFormat dt = new SimpleDateFormat("EEEE, dd-MMMM-yyyy hh:mm:ss");
            sb.append(MessageFormat.format(AppConfig.getText("comboCertificates.validez"),
                    formatDateText(dt.format(x.getNotBefore())), formatDateText(dt.format(x.getNotAfter()))));
        }
        if (x.getKeyUsage() != null) {
            sb.append(MessageFormat.format(AppConfig.getText("comboCertificates.keyUses"), describeKeyUsage(x.getKeyUsage())));
        }
        appendEmailAddresses(x, sb);
        if (x.getIssuerDN() != null) {
            // Unlike the other sections, the issuer text is concatenated rather than passed
            // through MessageFormat, so its configured text gets no placeholder substitution.
            sb.append(AppConfig.getText("comboCertificates.emitidoPor") + x.getIssuerDN().toString());
        }
        return sb.toString();
    }

    /**
     * Always appends exactly one email line, falling back to the not-obtained text when the
     * certificate has no alternative names or they cannot be parsed.
     */
    private void appendEmailAddresses(X509Certificate x, StringBuilder sb) {
        try {
            if (CollectionUtils.isNotEmpty(x.getSubjectAlternativeNames())) {
                // Only the first subject alternative name is used; each entry from
                // getSubjectAlternativeNames is a two-item list whose index 1 holds the name
                // value.
                sb.append("Direcciones de correo: " + (extractEmail((List) x.getSubjectAlternativeNames().iterator().next())) + "\n\n");
            } else {
                sb.append("Direcciones de correo: " + (getNotObtainedText()) + "\n\n");
            }
        } catch (CertificateParsingException e) {
            LOG.error("Exception Type CertificateParsingException: ", e);
            sb.append("Direcciones de correo: " + (getNotObtainedText()) + "\n\n");
        }
    }

    /**
     * Returns the value at index 1 of one alternative-name entry, lower-cased.
     */
    private String extractEmail(List<?> list) {
        return list.get(1).toString() != null ? (list.get(1).toString().toLowerCase()) : getNotObtainedText();
    }

    /**
     * Serial bytes come from BigInteger.toByteArray, which may include a leading sign byte: serial
     * 255 yields the two bytes 0x00 and 0xFF, so the text has two hex pairs joined by a colon.
     */
    private String formatSerialNumber(BigInteger serialNumber) {
        String hex = toHexString(serialNumber.toByteArray(), ":");
        return !hex.equals("") ? hex : getNotObtainedText();
    }

    /**
     * Turns the dashes the date pattern puts between day, month and year into " de ", giving dd de
     * MMMM de yyyy.
     */
    private String formatDateText(String fecha) {
        return fecha.replaceAll("-", " de ");
    }

    /**
     * Returns an empty string for a null array; otherwise two characters per byte, with the
     * separator only between bytes and never when the separator is null.
     */
    private static String toHexString(byte[] serialNumber, String separadorSN) {
        if (serialNumber == null) {
            return "";
        } else {
            final StringBuilder sb = new StringBuilder(256);
            for (int j = 0; j < serialNumber.length; j++) {
                if (separadorSN != null && j > 0) {
                    sb.append(separadorSN);
                }
                // Each byte is split into its high and low four bits, and each part indexes the
                // array returned by AppConfig.getHexChars(). That array therefore needs at
                // least 16 entries. The shift is masked with 0x0F so negative bytes still give an
                // index from 0 to 15.
                sb.append(AppConfig.getHexChars()[(serialNumber[j] >> 4) & 0x0F]);
                sb.append(AppConfig.getHexChars()[serialNumber[j] & 0x0F]);
            }
            return sb.toString();
        }
    }

    /**
     * Names the set flags in bit order, comma separated and ending with a period: flags true,
     * true, false... give "DigitalSignature, nonRepudiation.", and an array with no true flag
     * gives just ".".
     */
    private String describeKeyUsage(boolean[] keyUsage) {
        StringBuilder sb = new StringBuilder();
        String[] usesOfCertificate = { "DigitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
                "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };
        // Marks whether a name has been written yet, so only later names get the ", " prefix.
        int ctrlFlag = 0;
        for (int i = 0; i < keyUsage.length; i++) {
            if (keyUsage[i] == true) {
                if (ctrlFlag == 0) {
                    sb.append(usesOfCertificate[i]);
                    ctrlFlag = 1;
                } else {
                    sb.append(", " + usesOfCertificate[i]);
                }
            }
        }
        sb.append(".");
        return sb.toString();
    }

    @Override
    public final Dimension getPreferredSize() {
        Dimension retVal = super.getPreferredSize();

        String title = this.getTitle();
        if (title != null) {
            Font defaultFont = UIManager.getDefaults().getFont("Label.font");
            int titleStringWidth = SwingUtilities
                    .computeStringWidth(new JLabel().getFontMetrics(defaultFont), title);
            titleStringWidth += DialogUtils.getTitlePadding();
            // The width is replaced only when the preferred width plus the margin does not exceed
            // the title width: a preferred width of 300, a margin of 20 and a title of 350 give
            // 320 <= 350, so the width becomes 350.
            if (retVal.getWidth() + DialogUtils.getWidthMargin() <= titleStringWidth) {
                retVal = new Dimension(titleStringWidth, (int) retVal.getHeight());
            }
        }

        return retVal;
    }

    /**
     * Receives every event from the combo and the three buttons. Button action commands default to
     * their label text, which is why they are compared with the same configured texts used as
     * labels.
     */
    class ButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            LOG.info("Recibida la orden de: " + e.getActionCommand());
            // Runs before any dispatch, for every event including combo selection changes, so the
            // details always follow the current selection; the caret is reset to show the top of
            // the text.
            if (CertificateSelectionDialog.this.certificateText != null) {
                CertificateSelectionDialog.this.certificateText.setText(describeCertificate(
                        (X509Certificate) ((SignerUnity) CertificateSelectionDialog.this.certificateCombo.getSelectedItem())
                                .getCertificate()));
                CertificateSelectionDialog.this.certificateText.setCaretPosition(0);
                CertificateSelectionDialog.this.repaint();
            }

            // Cancel clears the result before disposing, so a previous choice is not kept.
            if (e.getActionCommand().equals(AppConfig.getText("comboCertificates.buttonCancelar"))) {
                CertificateSelectionDialog.this.selectedCertificate = null;
                CertificateSelectionDialog.this.dialog.dispose();
            }

            // Accept shows the progress indicator again, stores the selection and then disposes
            // the dialog.
            if (e.getActionCommand().equals(AppConfig.getText("comboCertificates.buttonAceptar"))) {
                if (CertificateSelectionDialog.this.view.getProgressIndicator() != null) {
                    CertificateSelectionDialog.this.view.getProgressIndicator().setVisible(true);
                }
                CertificateSelectionDialog.this.selectedCertificate = (SignerUnity) CertificateSelectionDialog.this.certificateCombo
                        .getSelectedItem();
                // Only a non-modal dialog whose controller reports an OS name containing "mac"
                // also passes the selection and the received flag straight to the controller.
                if (!CertificateSelectionDialog.this.dialog.isModal()) {
                    if (view.getController().getOS().contains("mac")) {
                        view.getController().setCertificateToSign(
                                (SignerUnity) CertificateSelectionDialog.this.certificateCombo.getSelectedItem(),
                                CertificateSelectionDialog.this.received);
                    }
                }
                CertificateSelectionDialog.this.dialog.dispose();
            }

            // The certificate button toggles the details view, using certificateScroll as the
            // state.
            if (e.getActionCommand().equals(AppConfig.getText("comboCertificates.buttonCert"))) {
                if (CertificateSelectionDialog.this.certificateScroll == null) {
                    LOG.info("Recibida orden de mostrar certificado.");
                    CertificateSelectionDialog.this.showCertificate();
                } else {
                    LOG.info("Recibida orden de no mostrar certificado.");
                    CertificateSelectionDialog.this.hideCertificate();
                }
            }
        }
    }

    /**
     * Returns a new adapter on each call. Enter accepts the current selection the same way as the
     * accept button, except that it does not show the progress indicator.
     */
    public KeyListener getKeyListener() {
        return new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    CertificateSelectionDialog.this.selectedCertificate = (SignerUnity) CertificateSelectionDialog.this.certificateCombo
                            .getSelectedItem();
                    if (!CertificateSelectionDialog.this.dialog.isModal()) {
                        if (CertificateSelectionDialog.this.view.getController().getOS().contains("mac")) {
                            CertificateSelectionDialog.this.view.getController().setCertificateToSign(
                                    (SignerUnity) CertificateSelectionDialog.this.certificateCombo.getSelectedItem(),
                                    CertificateSelectionDialog.this.received);
                        }
                    }
                    CertificateSelectionDialog.this.dialog.dispose();
                }
            }
        };
    }
}
