/*
 * Checks form input fields. A field counts as filled when its trimmed text is non-empty. Each
 * public check stops at the first rule that fails, shows that rule's message as a toast through
 * Utils.showToast, and returns false. The email, phone and password checks start with the field
 * check, so an empty field reports its "missing" message before any format or match rule runs. At
 * most one toast appears per call.
 */
package services.com.services.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class Validator {

    /**
     * User-facing messages; each constant is passed as the toast text for exactly one failed rule
     * below.
     */
    public static final String ERROR_EMPTY_EAMIL_NOT_VALID="الرجاء إدخال بريد إلكتروني صحيح";
    public static final String ERROR_EMPTY_EAMIL="الرجاء إدخال بريد إلكتروني";
    public static final String ERROR_EMPTY_FIRST_PASSWORD="الرجاء إدخال كلمة المرور ";
    public static final String ERROR_EMPTY_SECOND_PASSWORD="الرجاء إدخال كلمة المرور الثانية";
    public static final String ERROR_EMPTY_PASSWORD_NOT_MATCH ="الرجاء إدخال كلمةالمرور متشابه";
    public static final String ERROR_EMPTY_MOBILE_NOT_VALID ="الرجاء إدخال رقم جوال صحيح";
    public static final String ERROR_EMPTY_MOBILE="الرجاء إدخال رقم الجوال";

    /**
     * Trims only for the test and leaves the field's text unchanged, so whitespace-only input
     * counts as empty and shows the given error.
     */
    public static boolean isValidString(Context context, EditText field, String error){
        boolean isValid=true;
        if(TextUtils.isEmpty(field.getText().toString().trim())){
            Utils.showToast(context, error);
            isValid=false;
        }
        return isValid;
    }



    /**
     * Unlike the field overload, this neither trims nor shows a toast, so "  " is valid here while
     * null and "" are not.
     */
    public static boolean isValidString(String text){
        boolean isValid=true;
        if(TextUtils.isEmpty(text)){
            isValid=false;
        }
        return isValid;
    }


    public static boolean isValidEmail(Context context,EditText txtEmail) {
        boolean isValid=true;
        WeakReference<Context> contextWeakReference=new WeakReference<Context>(context);
        if(!isValidString(contextWeakReference.get(),txtEmail, ERROR_EMPTY_EAMIL)){
            isValid=false;
        }else if(!android.util.Patterns.EMAIL_ADDRESS.matcher(txtEmail.getText().toString()).matches()) {
            Utils.showToast(context,ERROR_EMPTY_EAMIL_NOT_VALID);
            isValid=false;
        }
        return isValid;
   }


    public static boolean isValidMatchPassword(Context context,EditText password,EditText confirmPassword){
        boolean isValid=true;
        WeakReference<Context> contextWeakReference=new WeakReference<Context>(context);
        if(!isValidString(contextWeakReference.get(),password, ERROR_EMPTY_FIRST_PASSWORD)){
            isValid=false;
        }else if(!isValidString(contextWeakReference.get(),confirmPassword, ERROR_EMPTY_SECOND_PASSWORD)) {
            isValid=false;
        }else if(!password.getText().toString().equals(confirmPassword.getText().toString()))  {
            Utils.showToast(contextWeakReference.get(),ERROR_EMPTY_PASSWORD_NOT_MATCH);
            isValid=false;
        }
        return isValid;
    }


    public static boolean isValidPhone(Context context,EditText txtMobile) {
        boolean isValid=true;
        WeakReference<Context> contextWeakReference=new WeakReference<Context>(context);
        if(!isValidString(contextWeakReference.get(),txtMobile, ERROR_EMPTY_MOBILE)){
            isValid=false;
        }else if(!android.util.Patterns.PHONE.matcher(txtMobile.getText().toString()).matches()) {
            Utils.showToast(contextWeakReference.get(),ERROR_EMPTY_MOBILE_NOT_VALID);
            isValid=false;
        }
        return isValid;
    }



}
