/*
 * Carries a single name string through an Android Parcel: writeToParcel writes it and the Parcel
 * constructor reads it back, while CREATOR lets the platform rebuild single instances and arrays.
 */
package services.com.services.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FakeModel implements Parcelable {
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public FakeModel() {
    }

    /**
     * Must read fields in the same order that writeToParcel wrote them.
     */
    protected FakeModel(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<FakeModel> CREATOR = new Creator<FakeModel>() {
        @Override
        public FakeModel createFromParcel(Parcel source) {
            return new FakeModel(source);
        }

        @Override
        public FakeModel[] newArray(int size) {
            return new FakeModel[size];
        }
    };
}
