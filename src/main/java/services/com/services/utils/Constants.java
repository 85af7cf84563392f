/*
 * Holds app-wide constants: preference key names, the shared-preferences file name, the server
 * base address, an image address builder and the debug switch that MLogger reads.
 */
package services.com.services.utils;

public class Constants {

    public static final String CASH = "4";
    //sharedPrefsKeys
    public static final String USER_NAME = "USER_NAME";
    public static final String PROFILE_USER_NAME = "USER_NAMEPROFILE";

    public static final String PUSH_TOKEN = "PUSH_TOKEN";

public static final String BASE_URL = "https://services.example/api/";


    /**
     * Builds an icon address from a fixed upload folder, the given name and ".png". For "plumbing"
     * the address ends in "/plumbing.png". The name is not encoded.
     */
    public static String IMAGE_URL(String image) {
        return "https://services.example/uploadfiles/MajorCategoryIcons/"+image+".png";
    }

    public static final String USER_ID = "USER_ID";
    public static final String MOBILE = "MOBILE";
    public static final String TOKEN = "TOKEN";
    public static final String IS_VISITOR = "is_visitor";
    public static final String ADDRESS = "ADDRESS";
    public static final String CURRENT_LANG = "CURRENT_LANG";
    public static final String IS_OWNER = "IS_OWNER";
    public static final String EMAIL = "EMAIL";
    public static final String SHARED_PREF_NAME = "SERVICES";

    /**
     * MLogger copies this into its DEBUG field, so while it is true every MLog call writes to the
     * log.
     */
    public static final boolean isDebug = true;
    public static final String pass = "pass";
}
