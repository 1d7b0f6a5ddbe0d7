/*
 * Holds the description of one installed Java device app and renders it as debug text. The static
 * factories build instances from an AppEntry, optionally overlaid with a RicohJavaDeviceAppInfo
 * whose app name equals the entry's product ID. attachComponents or applyComponent can then copy
 * data from a TypeJComponent with the same product ID onto the instance. Most string getters map
 * null to "", while print, detailPrint and debug write the raw fields after labels from
 * lookupStrings, a table decoded once when the class is initialised.
 */
package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * JavaDeviceのアプリクラスです。<br />
 *
 */
public final class RicohJavaDeviceApp implements Debuggable {

    /**
     * Key for every matching step: createMatched and createAllMatched compare it with the info's
     * app name, and attachComponents and applyComponent compare it with the component's product
     * ID, calling equals on it, so it must not be null there.
     */
    private String productId = null;
    private String name = null;
    private String version = null;
    private String path = null;
    private String autoRun = null;
    private String size = null;
    private String expDate = null;
    /**
     * type is always taken from the AppEntry, but state and priority stay null unless an info
     * object was supplied, in which case isActive, isPause and isPriority all return false.
     */
    private RicohJavaDeviceAppType type = null;
    /**
     * Fields initialised to "" keep that value when no info or component is applied; fields
     * initialised to null depend on their getters turning null into "".
     */
    private String description = "";
    private RicohJavaDeviceAppState state = null;
    private RicohJavaDeviceAppPriority priority = null;
    private String vendor = "";
    private String email = "";
    private String telephone = "";
    private String fax = "";
    private String detailDescription = "";
    private String activationExpDate = null;
    /**
     * componentId through edited are written only by applyComponent, and their getters return them
     * unchanged, so apkCategory is null and the rest are "" until a component is applied.
     */
    private String componentId = "";
    private String updated = "";
    private String summary = "";
    private String downloadDate = "";
    private String downloadExecutioner = "";
    private String latestUpdateExecutioner = "";

    /**
     * Both flags stay false until applyComponent copies them from a component.
     */
    private boolean activated;
    private boolean validated;
    private String licenseUid = "";
    private String updatableDate = "";
    private String apkCategory;
    private String edited = "";

    /**
     * 本クラスのインスタンスを返します。<br />
     *
     * @param app 情報が設定されたインスタンスの参照
     * @return 本クラスのインスタンス
     */
    static RicohJavaDeviceApp create(AppEntry app) {
        // Builds the instance from the AppEntry alone, leaving every info-derived field at its
        // initial value.
        return new RicohJavaDeviceApp(app, null);
    }

    /**
     * 本クラスのインスタンスを作成します。<br />
     *
     * @param app 情報が設定されたインスタンスの参照
     * @param appInfo 情報が設定されたインスタンスの参照
     * @return 本クラスのインスタンス 条件がマッチしない場合はnull
     */
    static RicohJavaDeviceApp createMatched(AppEntry app, RicohJavaDeviceAppInfo appInfo) {
        // Calls equals on the entry's product ID, so that ID must be non-null; when the names
        // differ no instance is made and the caller gets null.
        if (app.getProductId().equals(appInfo.getAppName())) {
            return new RicohJavaDeviceApp(app, appInfo);
        }
        return null;
    }

    /**
     * 本クラスのインスタンスを作成します。<br />
     *
     * @param app 情報が設定されたインスタンスの参照
     * @return 本クラスのインスタンスの配列
     */
    static RicohJavaDeviceApp[] createAll(AppEntry[] app) {
        // Passing null info makes createAllMatched take the info-less branch for every element.
        return createAllMatched(app, null);
    }

    /**
     * 本クラスのインスタンスを作成します。<br />
     * appInfoがnull、またはappより要素数が少ない場合は、appの情報のみで作成します。<br />
     *
     * @param app 情報が設定されたインスタンスの参照
     * @param appInfo 情報が設定されたインスタンスの参照
     * @return 本クラスのインスタンスの配列 appがnullの場合は空の配列
     */
    static RicohJavaDeviceApp[] createAllMatched(AppEntry[] app, RicohJavaDeviceAppInfo[] appInfo) {
        // A null input yields an empty array rather than null, so callers can iterate without
        // checking.
        if (app == null) {
            return new RicohJavaDeviceApp[0];
        }

        RicohJavaDeviceApp[] applist = new RicohJavaDeviceApp[app.length];

        for (int i = 0; i < app.length; i++) {
            // The length test applies to the whole array, not one element: with 3 entries and 2
            // infos, all 3 instances are built without info, even those that would have matched.
            if (appInfo == null || app.length > appInfo.length) {
                applist[i] = new RicohJavaDeviceApp(app[i], null);
            } else {
                // The inner loop does not break, so when several infos share an app name the last
                // one wins; when none matches, applist[i] stays null and callers must expect null
                // elements.
                for (int j = 0; j < appInfo.length; j++) {
                    if (app[i].getProductId().equals(appInfo[j].getAppName())) {
                        applist[i] = new RicohJavaDeviceApp(app[i], appInfo[j]);
                    }
                }
            }
        }
        return applist;
    }

    /**
     * 配列のコンポーネントをアプリにセット
     * @param app RicohJavaDeviceAppクラスの配列
     * @param cs TypeJComponentの配列
     * @return コンポーネントをセットしたアプリの配列
     */

    static RicohJavaDeviceApp[] attachComponents(RicohJavaDeviceApp[] app, Component[] cs) {
        // Mutates the given instances in place and returns the same array; every element of cs
        // must be a TypeJComponent or the cast throws ClassCastException, and every element of app
        // must be non-null.
        for (int i=0; i < cs.length; i++) {
            TypeJComponent c = (TypeJComponent) cs[i];
            for (int j=0; j < app.length; j++) {
                // Only the first app with an equal product ID receives the component; the break
                // stops the search. Two components with the same product ID both land on that app,
                // so the later one overwrites the earlier.
                if (c.getProductId().equals(app[j].getProductID())) {
                    app[j].applyComponent(c);
                    break;
                }
            }
        }
        return app;
    }

    /**
     * プロダクトIDが一致する場合、コンポーネントの情報をセットします。
     * @param component セットするコンポーネント
     */
    void applyComponent(TypeJComponent component) {
        // The guard makes a call with a non-matching component do nothing, which lets callers pass
        // any component without checking first.
        if (!productId.equals(component.getProductId())) {
            return;
        }

        // Every component-derived field is overwritten on each call, including with null values
        // the component returns; nothing is merged.
        componentId = component.getId();
        updated = component.getUpdated();
        summary = component.getSummary();
        downloadDate = component.getDownloadDate();
        downloadExecutioner = component.getDownloadExecutioner();
        latestUpdateExecutioner = component.getLatestUpdateExecutioner();
        activated = component.isActivated();
        validated = component.isValidated();
        licenseUid = component.getLicenseUID();
        updatableDate = component.getUpdatableDate();
        apkCategory = component.getApkCategory();
        edited = component.getAppEdited();
    }

    /**
     * コンストラクタ
     *
     * @param app
     * @param appInfo
     */
    private RicohJavaDeviceApp(AppEntry app, RicohJavaDeviceAppInfo appInfo) {
        // Fields from the AppEntry are set first, so an instance built without info still has a
        // full base record.
        productId           = app.getProductId();
        name                = app.getName();
        version             = app.getVersion();
        path                = app.getPath();
        autoRun             = app.getAutoRun();
        size                = app.getSize();
        expDate             = app.getExpDate();
        this.type             = app.getType();
        if (appInfo == null) {
            return;
        }

        // With info present, name is replaced by the info's value, and the fields below are filled
        // only on this path.
        name                = appInfo.getAppId();
        description         = appInfo.getIcon();
        state               = appInfo.getState();
        priority            = appInfo.getPriority();
        vendor              = appInfo.getStartArgs();
        email               = appInfo.getUrl();
        telephone           = appInfo.getUrl();
        fax                 = appInfo.getErrorMessage();
        detailDescription   = appInfo.getStatusText();
        activationExpDate   = appInfo.getOwnerName();
    }

    /**
     * 自動起動の設定を文字列で返します。<br />
     *
     * @return 自動起動の設定
     */
    public String getAutoRun() {
        // Same pattern as the other string getters: null becomes "", so callers can concatenate or
        // compare without a null check.
        if (this.autoRun == null) {
            return "";
        }
        return this.autoRun;
    }

    /**
     * 自動起動使用可否です。<br />
     * 文字列情報のため、特定の文字列で判断します。<br />
     *
     * @return 自動起動の可否
     */
    public boolean isAutoRun() {
        // Compares with an entry of the decoded table; unlike getAutoRun it calls equals on the
        // raw field, so a null autoRun throws NullPointerException.
        return this.autoRun.equals(lookupStrings[60]);
    }

    /**
     * 有効期限を返します。<br />
     *
     * @return 有効期限
     */
    public String getExpDate() {
        if (this.expDate == null) {
            return "";
        }
        return this.expDate;
    }

    public String getActivationExpDate() {
        if (this.activationExpDate == null) {
            return "";
        }
        return this.activationExpDate;
    }

    /**
     * アプリ名を返します。<br />
     *
     * @return アプリ名
     */
    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    /**
     * アプリ情報（パス）を返します。<br />
     *
     * @return アプリインストールパス
     */
    public String getPath() {
        if (this.path == null) {
            return "";
        }
        return this.path;
    }

    /**
     * プロダクトIDを返します。<br />
     *
     * @return プロダクトID
     */
    public String getProductID() {
        if (this.productId == null) {
            return "";
        }
        return this.productId;
    }

    /**
     * サイズを返します。<br />
     *
     * @return サイズ
     */
    public String getSize() {
        if (this.size == null) {
            return "";
        }
        return this.size;
    }

    /**
     * Java Device Type<br />
     *
     * @see RicohJavaDeviceAppType
     * @return Java Device Type
     */
    public RicohJavaDeviceAppType getType() {
        return this.type;
    }

    /**
     * バージョンを返します。<br />
     *
     * @return バージョン
     */
    public String getVersion() {
        if (this.version == null) {
            return "";
        }
        return this.version;
    }

    public String getDescription() {
        if (this.description == null) {
            return "";
        }
        return this.description;
    }

    public String getDetailDescription() {
        if (this.detailDescription == null) {
            return "";
        }
        return this.detailDescription;
    }

    /**
     * 開発元のメールアドレス<br />
     *
     * @return メールアドレス(文字列)
     */
    public String getEmail() {
        if (this.email == null) {
            return "";
        }
        return this.email;
    }

    /**
     * 開発元のファクス<br />
     *
     * @return ファクス(文字列)
     */
    public String getFax() {
        if (this.fax == null) {
            return "";
        }
        return this.fax;
    }

    /**
     * プライオリティを返す<br />
     *
     * @return プライオリティ
     */
    public RicohJavaDeviceAppPriority getPriority() {
        return this.priority;
    }

    /**
     * プライオリティ設定判定。<br />
     * RicohJavaDeviceAppPriority.ENABLEの場合、trueとして判定します。<br />
     *
     * @return プライオリティ設定判定
     */
    public boolean isPriority() {
        // Enum identity comparison; a null priority simply gives false.
        return RicohJavaDeviceAppPriority.ENABLE == this.priority;
    }

    /**
     * Java Device Apprication State<br />
     *
     * @see RicohJavaDeviceAppState
     * @return Java Device Apprication State
     */
    public RicohJavaDeviceAppState getState() {
        return this.state;
    }

    /**
     * アクティブ判定です。<br />
     * RicohJavaDeviceAppState.ACTIVEの場合、trueとして判定します。<br />
     *
     * @see RicohJavaDeviceAppState
     * @return アクティブ判定
     */
    public boolean isActive() {
        // A null state, as when no info was supplied, gives false, as it does in isPause.
        return RicohJavaDeviceAppState.ACTIVE == this.state;
    }

    /**
     * 休止状態判定です。<br />
     * RicohJavaDeviceAppState.PAUSEの場合、trueとして判定します。<br />
     *
     * @see RicohJavaDeviceAppState
     * @return 休止判定
     */
    public boolean isPause() {
        return RicohJavaDeviceAppState.PAUSE == this.state;
    }

    /**
     * 開発元の電話番号を返します。<br />
     *
     * @return 電話番号
     */
    public String getTelephone() {
        if (this.telephone == null) {
            return "";
        }
        return this.telephone;
    }

    /**
     * 開発元を返します。<br />
     *
     * @return 開発元
     */
    public String getVendor() {
        if (this.vendor == null) {
            return "";
        }
        return this.vendor;
    }

    /**
     * These component getters return the raw fields with no null-to-"" mapping.
     */
    public String getId() {
        return componentId;
    }

    public String getUpdated() {
        return this.updated;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getDownloadDate() {
        return this.downloadDate;
    }

    public String getDownloadExecutioner() {
        return this.downloadExecutioner;
    }

    public boolean isActivated() {
        return this.activated;
    }

    public boolean isValidated() {
        return this.validated;
    }

    public String getLicenseUid() {
        return this.licenseUid;
    }

    public String getUpdatableDate() {
        return this.updatableDate;
    }

    public String getApkCategory() {
        return this.apkCategory;
    }

    public String getLatestUpdateExecutioner() {
        return this.latestUpdateExecutioner;
    }

    public String getEdited() {
        return this.edited;
    }

    /**
     * name, productId, expDate, path, size, type, versionが全て一致するかを判定します。<br />
     */
    public boolean equals(RicohJavaDeviceApp o) {
        // Overloads equals for this type and compares seven base fields, stopping at the first
        // mismatch through &&; it calls equals on this instance's fields, so they must be
        // non-null, while info- and component-derived fields are ignored.
        boolean eq = true;
        eq = eq && name.equals(o.name);
        eq = eq && productId.equals(o.productId);
        eq = eq && expDate.equals(o.expDate);
        eq = eq && path.equals(o.path);
        eq = eq && size.equals(o.size);
        eq = eq && type.equals(o.type);
        eq = eq && version.equals(o.version);

        return eq;
    }

    /**
     * RicohJavaDeviceAppの基本情報(name, productID, version, type, state, priority, autoRun)を出力します。<br />
     *
     * @param sb デバッグの文字列を追加する文字列バッファ
     * @see StringBuffer
     */
    public void print(StringBuffer sb) {
        // Each line is a label from lookupStrings followed by a raw field, so a null field prints
        // as "null" rather than "".
        String[] sa = lookupStrings;

        sb.append(sa[56]);
        sb.append(sa[51] + name + "\n");
        sb.append(sa[9] + productId + "\n");
        sb.append(sa[43] + version + "\n");
        sb.append(sa[44] + type + "\n");
        sb.append(sa[49] + state + "\n");
        sb.append(sa[6] + priority + "\n");
        sb.append(sa[59] + autoRun + "\n");
    }

    /**
     * RicohJavaDeviceAppの詳細情報（name, productId, version, type, state, priority,
     * autoRun, expDate, path, size, description, vendor, email, telephone, fax,
     * コンポーネント情報など）を出力します。<br />
     *
     * @param sb デバッグの文字列を追加する文字列バッファ
     * @see StringBuffer
     */
    public void detailPrint(StringBuffer sb) {
        String[] sa = lookupStrings;

        // Adds the base, info-derived and component fields in turn, each label taken from
        // lookupStrings by fixed index.
        sb.append(sa[58]);
        sb.append(sa[14] + name + "\n");
        sb.append(sa[10] + productId + "\n");
        sb.append(sa[28] + version + "\n");
        sb.append(sa[46] + type + "\n");
        sb.append(sa[45] + state + "\n");
        sb.append(sa[48] + priority + "\n");
        sb.append(sa[32] + autoRun + "\n");
        sb.append(sa[12] + expDate + "\n");
        sb.append(sa[4] + activationExpDate + "\n");
        sb.append(sa[0] + path + "\n");
        sb.append(sa[21] + size + "\n");
        sb.append(sa[23] + description + "\n");
        sb.append(sa[11] + vendor + "\n");
        sb.append(sa[8] + email + "\n");
        sb.append(sa[38] + telephone + "\n");
        sb.append(sa[25] + fax + "\n");
        sb.append(sa[57] + detailDescription + "\n");

        sb.append(sa[31] + componentId + "\n");
        sb.append(sa[24] + updated + "\n");
        sb.append(sa[20] + summary + "\n");
        sb.append(sa[33] + downloadDate + "\n");
        sb.append(sa[7] + downloadExecutioner + "\n");
        sb.append(sa[3] + latestUpdateExecutioner + "\n");
        sb.append(sa[52] + activated + "\n");
        sb.append(sa[50] + validated + "\n");
        sb.append(sa[27] + licenseUid + "\n");
        sb.append(sa[47] + updatableDate + "\n");
        sb.append(sa[54] + updatableDate + "\n");
        sb.append(sa[22] + edited + "\n");
    }

    @Override
    public void debug(Logger log) {
        // A null logger makes the method return without output instead of throwing.
        if (log == null) {
            return;
        }
        String[] sa = lookupStrings;

        // Emits one debug call per field rather than one combined message, each prefixed by its
        // label from the table.
        log.debug(sa[5]);
        log.debug(sa[14] + name);
        log.debug(sa[10] + productId);
        log.debug(sa[28] + version);
        log.debug(sa[46] + type);
        log.debug(sa[45] + state);
        log.debug(sa[48] + priority);
        log.debug(sa[32] + autoRun);
        log.debug(sa[29] + expDate);
        log.debug(sa[15] + activationExpDate);
        log.debug(sa[1] + path);
        log.debug(sa[30] + size);
        log.debug(sa[19] + description);
        log.debug(sa[40] + vendor);
        log.debug(sa[55] + email);
        log.debug(sa[17] + telephone);
        log.debug(sa[18] + fax);
        log.debug(sa[41] + detailDescription);

        log.debug(sa[39] + componentId);
        log.debug(sa[37] + updated);
        log.debug(sa[2] + summary);
        log.debug(sa[42] + downloadDate);
        log.debug(sa[36] + downloadExecutioner);
        log.debug(sa[26] + latestUpdateExecutioner);
        log.debug(sa[16] + activated);
        log.debug(sa[53] + validated);
        log.debug(sa[35] + licenseUid);
        log.debug(sa[34] + updatableDate);
        log.debug(sa[13] + edited);
    }
    /**
     * Filled once by the static initializer when the class is initialised and shared by all
     * instances; print, detailPrint, debug and isAutoRun read labels from it by index.
     */
    private static final String[] lookupStrings;

    // Decodes the encoded string table: each chunk's length is given by the character
    // preceding it (the first chunk of each part has a fixed length), and every chunk
    // character is XORed with a key chosen by its position.
    static {
        // Room for 61 entries; count advances by one per decoded chunk.
        String[] strings = new String[61];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        // The first chunk of the first part is 6 characters long; the second part starts with 9.
        int chunkLength = 6;
        int index = -1;
        boolean secondPart = false;
        // Each pass decodes one chunk and reads the next chunk's length; when the first part runs
        // out it switches to the second, and after the second it stops.
        while (true) {
            // The pre-increment skips the length character: the first chunk covers positions 0 to
            // 5, index then becomes 6, the length is read at position 6, and the next pass starts
            // the chunk at position 7.
            index++;
            final char[] charArray = encoded.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int key;
                // Keys cycle with period 7 by position within the chunk, restarting at 0 for each
                // chunk; for example position 8 gives 8 % 7 = 1, so key 29.
                switch (pos % 7) {
                    case 0: {
                        key = 61;
                        break;
                    }
                    case 1: {
                        key = 29;
                        break;
                    }
                    case 2: {
                        key = 49;
                        break;
                    }
                    case 3: {
                        key = 5;
                        break;
                    }
                    case 4: {
                        key = 117;
                        break;
                    }
                    case 5: {
                        key = 113;
                        break;
                    }
                    default: {
                        key = 106;
                        break;
                    }
                }
                // The XOR works on a fresh char array, so the source string itself is never
                // changed.
                charArray[pos] = (char) (charArray[pos] ^ key);
                pos++;
            } while (pos < charArray.length);
            // intern makes equal decoded labels share one String instance.
            strings[count++] = new String(charArray).intern();
            index += chunkLength;
            if (index < encodedLength) {
                // The character right after a chunk is read as a number and becomes the length of
                // the following chunk.
                chunkLength = encoded.charAt(index);
                continue;
            }
            // The flag limits decoding to exactly two parts: the first time the end is reached it
            // resets for the second part, and the second time it exits.
            if (secondPart) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            chunkLength = 9;
            index = -1;
            secondPart = true;
        }
        // The table is published to the final field only after every chunk has been decoded.
        lookupStrings = strings;
    }
}
