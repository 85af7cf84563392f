/*
 * Supplies the drawable IDs for the splash screen: the main image first, then six parts in order.
 */
package services.com.services.utils;

import services.com.services.R;

public class DataHelper {


    public static int[] getSplashResourceID() {
        return new int[]{R.drawable.splash_main, R.drawable.splash_part1, R.drawable.splash_part2, R.drawable.splash_part3,
                R.drawable.splash_part4, R.drawable.splash_part5, R.drawable.splash_part6};
    }


}
