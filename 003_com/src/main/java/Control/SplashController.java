/*
 * Copies six settings from a string-keyed properties table into a splash model, then from the
 * model into a splash view, and shows the view. setM_hstProperties must be called before load,
 * because load reads the table without checking it for null. Each lookup key comes from
 * HomeWindowController$HomeWindowController.decryptString.
 */
package Control;

import Model.SplashModel;

import View.SplashView;

import java.util.Hashtable;

public class SplashController {

    String m_StrImagePath = null;
    SplashModel m_splashModel = null;
    SplashView m_splashView = null;

    private Hashtable<String, String> m_hstProperties = null;

    public Hashtable<String, String> getM_hstProperties() {
        return m_hstProperties;
    }

    public void setM_hstProperties(Hashtable<String, String> m_hstProperties) {
        this.m_hstProperties = m_hstProperties;
    }

    /**
     * Stores only the model and the view; the properties table is supplied separately through
     * setM_hstProperties.
     */
    public SplashController(SplashModel splashModel ,SplashView splashView) {
        m_splashModel = splashModel;
	m_splashView = splashView;
    }
    
    /**
     * Each value goes into the model first, and the view is fed from the model's getter, so the
     * view shows exactly what the model holds. After showView the model and view fields are set to
     * null, so a second load on the same controller throws NullPointerException.
     */
    public void load(){


        m_splashModel.setF_SplashImagePath(this.m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));
        m_splashView.setSplashImage(m_splashModel.getF_SplashImagePath());

        m_splashModel.setM_StrSupportLink(m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));
        m_splashView.setM_StrSupportLink(m_splashModel.getM_StrSupportLink());

        m_splashModel.setM_StrHelpLink(m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));
        m_splashView.setM_StrHelpLink(m_splashModel.getM_StrHelpLink());

        m_splashModel.setM_StrApplicationIcon(m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));		
        m_splashView.setApplicationIcon(m_splashModel.getM_StrApplicationIcon());

        m_splashModel.setM_StrProjectTitle(m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));
        m_splashView.setM_StrProjectTitle(m_splashModel.getM_StrProjectTitle());

        m_splashModel.setM_StrFileMenuName(m_hstProperties.get(HomeWindowController$HomeWindowController.decryptString("")));		
        m_splashView.setFileMenuName(m_splashModel.getM_StrFileMenuName());

        // The view is shown only after all six values have been pushed, and the fields are cleared
        // only after it is shown.
        m_splashView.showView();
        
        m_splashModel = null;
        m_splashView = null;        
        m_StrImagePath = null;        
    }

	
    
}
