/*
 * Gson fills the service from JSON, and Parcelable carries it between screens. writeToParcel and
 * the Parcel constructor must handle the four fields in the same order. CREATOR is how Android
 * rebuilds the object on the receiving side.
 */
package services.com.services.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One service of a minor category. It crosses to SubServiceActivity in a Parcel, so every field
 * is written and read there in the same order.
 */
public class Service implements Parcelable {
    @SerializedName("Icon")
    private String icon;
    @SerializedName("Name_Arabic")
    private String nameArabic;
    @SerializedName("Name_English")
    private String nameEnglish;
    @SerializedName("ServiceUID")
    private int serviceUID;

    public String getIcon() {
        return icon;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public int getServiceUID() {
        return serviceUID;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings are written, then the int, and the constructor reads them back in exactly
        // this order.
        dest.writeString(this.icon);
        dest.writeString(this.nameArabic);
        dest.writeString(this.nameEnglish);
        dest.writeInt(this.serviceUID);
    }

    /**
     * Reads back in write order; swapping two reads would put one string into the other's field.
     */
    protected Service(Parcel in) {
        this.icon = in.readString();
        this.nameArabic = in.readString();
        this.nameEnglish = in.readString();
        this.serviceUID = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel a Service; renaming it breaks
     * that lookup.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            return new Service(source);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
