/*
 * Picks an image from the camera or the gallery, asking for the needed permission first, and
 * returns it as a Base64 PNG string. A caller gets the shared instance from Build(), sets a
 * listener, optionally sets a target view with into(), and then starts a pick. The host activity
 * must pass its onActivityResult data to parseImageFromCamera or parseImageFromGallery, chosen by
 * request code. Both of those paths end in sendData, which shows the bitmap in the target view,
 * encodes it and calls the listener.
 */
package services.com.services.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

import services.com.services.activities.BaseActivity;

/**
 * Shared instance. Build() creates it lazily, sendData clears it after a delivery, and the parse
 * methods after a cancelled pick. The next Build() therefore starts with no listener and no target
 * view.
 */
public class ImagePicker {


    /**
     * Optional view that is given the bitmap just before encoding; it stays null unless into() was
     * called.
     */
    private ImageView targetImageView;

    /**
     * Request codes passed to startActivityForResult; the host compares the returned code with
     * these to choose the parse method.
     */
    public static final int LOAD_GALLERY_IMG_REQUEST = 111;
    public static final int LOAD_CAMERA_IMG_REQUEST = 125;
    private static ImagePicker imagePickerInstance;
    private OnParseImageListener onParseImageListener;

    @SuppressWarnings("unused")
    public interface OnParseImageListener {
        void onParseImage(String image);
    }

    @SuppressWarnings("unused")
    public interface RxOnPickImageListener {
        void onPickImage(Bitmap bitmap);
        void onError(Throwable throwable);
    }

    private ImagePicker() {

    }

    @SuppressWarnings("WeakerAccess")
    public static ImagePicker Build() {
        if (imagePickerInstance == null)
            imagePickerInstance = new ImagePicker();
        return imagePickerInstance;
    }

    /**
     * The context must be an Activity to start the capture, and a BaseActivity on denial, because
     * both casts are unchecked. The method returns the shared instance so calls can be chained.
     */
    public ImagePicker pickImageFromCamera(Context context) {
        final WeakReference<Context> weakReference = new WeakReference<>(context);
        PermissionChecker.checkCameraPermission(weakReference.get(), new PermissionChecker.OnPermissionCheckListener() {
            @Override
            public void onGranted() {
                // With no output extra, the capture result carries its bitmap in the "data" extra,
                // which parseImageFromCamera reads.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ((Activity) weakReference.get()).startActivityForResult(intent, LOAD_CAMERA_IMG_REQUEST);
            }

            @Override
            public void onDenied() {
                ((BaseActivity) weakReference.get()).showPermissionError();
            }
        });
        return imagePickerInstance;
    }

    /**
     * On RESULT_OK the bitmap is read from the "data" extra. A null intent or missing extras
     * throws NullPointerException, which is only logged, and the instance is kept.
     */
    public void parseImageFromCamera(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                sendData((Bitmap) data.getExtras().get("data"));
            } catch (NullPointerException e) {
                MLogger.MLog("ImagePicker: NullPointerException when parsing Image from Bitmap to base64 " );
            }
        } else {
            // A cancelled pick lets go of the listener and target view, as a delivery does.
            imagePickerInstance = null;
        }
    }

    /**
     * Follows the same contract as pickImageFromCamera, but asks for read-storage permission and
     * opens the gallery image picker.
     */
    public ImagePicker pickImageFromGallery(Context context) {
        final WeakReference<Context> weakReference = new WeakReference<>(context);
        PermissionChecker.checkReadExternalStoragePermission(weakReference.get(), new PermissionChecker.OnPermissionCheckListener() {
            @Override
            public void onGranted() {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((Activity) weakReference.get()).startActivityForResult(pickPhoto, LOAD_GALLERY_IMG_REQUEST);
            }

            @Override
            public void onDenied() {
                ((BaseActivity) weakReference.get()).showPermissionError();
            }
        });
        return imagePickerInstance;

    }

    /**
     * Resolves the picked content URI to a file path through the DATA column, then decodes that
     * file, or the URI itself when there is no path. A null cursor or a missing file is logged and
     * produces no callback.
     */
    public void parseImageFromGallery(Context context, int resultCode, Intent data) {
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = contextWeakReference.get().getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // An empty cursor or a missing DATA column gives a null path instead of an
                // exception, so the URI fallback below is used.
                boolean hasRow = cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                cursor.close();
                // Without a file path the picked content URI itself is decoded.
                Bitmap imageBitmap = Utils.decodeBitmap(picturePath != null ? Uri.fromFile(new File(picturePath)) : selectedImage, contextWeakReference.get());
                sendData(imageBitmap);

            } catch (NullPointerException | FileNotFoundException e) {
                MLogger.MLog("ImagePicker: NullPointerException when parsing Image from Bitmap to base64 " );
            }
        } else {
            imagePickerInstance = null;
        }
    }



    /**
     * With no listener set, the bitmap is neither shown nor encoded, and the instance keeps its
     * target view for the next Build().
     */
    private void sendData(Bitmap bitmap) {
        if (onParseImageListener != null) {
            String base64 = convertBitmapToBase64(bitmap);
            onParseImageListener.onParseImage(base64);
            imagePickerInstance = null;
        }
    }




    /**
     * Sets the target view first, then encodes the full bitmap as a PNG at quality 100 and as
     * Base64 with no line breaks. A null bitmap throws NullPointerException, which is logged, and
     * the empty string goes to the listener.
     */
    private String convertBitmapToBase64(Bitmap bitmap) {
        String encodedImage = "";
        try {
            if (targetImageView != null)
                targetImageView.setImageBitmap(bitmap);
            Bitmap.createScaledBitmap(bitmap,
                    bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        }catch (NullPointerException e){
            MLogger.MLog("convertBitmapToBase64: Error While Parse Imageview to base65");
        }
        return encodedImage;
    }

    public  void setOnParseImageListener(OnParseImageListener onParseImageListener) {
        this.onParseImageListener = onParseImageListener;
    }



    /**
     * Stores the view that will show the picked bitmap, and returns the shared instance for
     * chaining.
     */
    public ImagePicker into(ImageView imageView) {
        targetImageView = imageView;
        return imagePickerInstance;
    }
}
