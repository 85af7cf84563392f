package services.com.services.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import services.com.services.R;

public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
    }

    /**
     * Only this XML-inflation constructor applies the font. A button created in code keeps the
     * default typeface.
     */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AssetManager tf = context.getAssets();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewNormal);
        if (a != null) {
            // Index 0 of the TextViewNormal styleable is read as the bold flag, so that attribute
            // must stay first in the declaration.
            boolean bold = a.getBoolean(0, false);
            if (bold) {
                setTypeface(Typeface.createFromAsset(tf, "fonts/DroidKufi_Regular.ttf"), Typeface.BOLD);
            } else {
                setTypeface(Typeface.createFromAsset(tf, "fonts/DroidKufi_Regular.ttf"));
            }
            // TypedArray instances are pooled and must be returned after use.
            a.recycle();
        }

    }



}
