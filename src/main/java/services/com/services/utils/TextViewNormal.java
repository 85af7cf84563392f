/*
 * A TextView that applies a bundled font from the assets folder, bold when the TextViewNormal_bold
 * attribute is true, using the same styleable and font file as CustomButton.
 */
package services.com.services.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import services.com.services.R;

public class TextViewNormal extends TextView {
    /**
     * A view built in code skips the attribute read and keeps the default typeface.
     */
    public TextViewNormal(Context context) {
        super(context);
    }

    /**
     * The font is applied only when inflating from XML. TextViewNormal_bold is read as the bold
     * flag.
     */
    public TextViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        AssetManager assets = context.getAssets();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewNormal);

        if (a != null) {
            boolean bold = a.getBoolean(R.styleable.TextViewNormal_bold, false);
            if (bold) {
                // Passing a style asks the platform to render the single regular font as bold,
                // since no separate bold file is loaded.
                setTypeface(Typeface.createFromAsset(assets, "fonts/DroidKufi_Regular.ttf"), Typeface.BOLD);
            } else {
                setTypeface(Typeface.createFromAsset(assets, "fonts/DroidKufi_Regular.ttf"));
            }
            a.recycle();
        }

    }
}
