package services.com.services.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * One Picasso for the whole app, so its memory cache is shared. It is built on the application
 * context of the first caller.
 */
public class PicassoCache {

    private static Picasso picassoInstance;

    public static Picasso getPicassoInstance(Context context) {
        if (picassoInstance == null)
            picassoInstance = new Picasso.Builder(context.getApplicationContext()).build();
        return picassoInstance;
    }
}
