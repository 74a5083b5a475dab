// Stand-in for com.baidu.android.pushservice.message.PublicMsg (Baidu push SDK, not served): the
// notification the push service puts into the receiver's intent under "public_msg". Read fields only.
package com.baidu.android.pushservice.message;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicMsg implements Parcelable {
    public String mTitle;
    public String mDescription;
    public String mCustomContent;

    public PublicMsg() {
    }

    protected PublicMsg(Parcel in) {
        mTitle = in.readString();
        mDescription = in.readString();
        mCustomContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mCustomContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicMsg> CREATOR = new Creator<PublicMsg>() {
        @Override
        public PublicMsg createFromParcel(Parcel in) {
            return new PublicMsg(in);
        }

        @Override
        public PublicMsg[] newArray(int size) {
            return new PublicMsg[size];
        }
    };
}
