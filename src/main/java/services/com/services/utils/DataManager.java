/*
 * Builds the title data for navigation and home pages. Navigation titles are fixed strings, and
 * the account entry depends on whether a user ID is stored. Home titles come from string
 * resources, and getNavViewListData_ar wraps each navigation title in a HomeItem.
 */
package services.com.services.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;

public class DataManager {


public static String[] getNavListTitles(Context context) {
    String account = "حسابي";
    // A stored user ID of -1 means no one is signed in, so the second entry shows the login label
    // instead.
    if (SharedPrefsManager.getUserID(context) == -1)
        account = "تسجيل دخول";
    return new String[]{
            "عن الشركة",
            account,
            "الفرع",
            "تواصل معنا",
            "طلب سريع",
            "سياسة الخصوصية",
            "تتبع الطلبات"
    };
}

    public static String[] getHomeTitles(Context context) {
        return new String[]{
                context.getString(R.string.page_1),
                context.getString(R.string.page_2),
                context.getString(R.string.page_3),
                context.getString(R.string.page_4),
                context.getString(R.string.page_5),
                context.getString(R.string.page_6)
        };
    }

    public static List<HomeItem> getNavViewListData_ar(Context context) {
        List<HomeItem> datumList = new ArrayList<HomeItem>();


        int size = getNavListTitles(context).length;

        for (int i = 0; i < size; i++) {
            HomeItem data = new HomeItem();
            // Each pass builds the whole title array again and reads the stored user ID again; the
            // result holds one HomeItem per title, seven in all.
            data.setTitle(DataManager.getNavListTitles(context)[i]);
            datumList.add(data);
        }
        return datumList;
    }


}
