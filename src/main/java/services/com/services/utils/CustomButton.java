/*
 * A Button that loads a bundled font from the assets folder when it is inflated from XML, and
 * applies it bold when the TextViewNormal_bold attribute is set, just as TextViewNormal does.
 */
package services.com.services.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import services.com.services.R;

public class CustomButton extends Button {

    /**
     * A button built in code reads no attributes, so it keeps the default typeface.
     */
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AssetManager assets = context.getAssets();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewNormal);
        if (a != null) {
            // TextViewNormal_bold is read as the bold flag.
            boolean bold = a.getBoolean(R.styleable.TextViewNormal_bold, false);
            if (bold) {
                setTypeface(Typeface.createFromAsset(assets, "fonts/DroidKufi_Regular.ttf"), Typeface.BOLD);
            } else {
                setTypeface(Typeface.createFromAsset(assets, "fonts/DroidKufi_Regular.ttf"));
            }
            // recycle hands the TypedArray back to the framework, so it must not be read after
            // this line.
            a.recycle();
        }

    }



}
