/*
 * Parcelable feed item holding five strings (name, time, caption, comment, reactions) and three
 * ints (image, imagevew, overflow), set and read through lowercase accessors. The view-taking
 * constructor keeps none of its arguments, so each field stays null or 0 until its setter runs.
 * writeToParcel and the Parcel constructor move all eight fields in one sequence. CREATOR rebuilds
 * items through that constructor.
 */
package com.belnonor.animationdemo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

public class ArrayItem implements Parcelable {



    /**
     * Package-private, so other classes in this package can read these fields without the
     * accessors.
     */
    String name,caption,time,comment,reactions;
    int image,imagevew,overflow;
    public ArrayItem(TextView nameTV, TextView timeTV, TextView captionTV, TextView commentTV, ImageView reactionsIV, ImageView mainImageIV, ImageView overflowIV)
    {
    }



    public String getname(){return name;}
    public void setname(String text) {
        this.name = text;
    }

    public String gettime() {return time;
    }
    public void settime(String time) {
        this.time = time;
    }

    public String getcaption() {return caption;
    }
    public void setcaption(String caption) {
        this.caption = caption;
    }
    public String getcomment() {return comment;
    }
    public void setcomment(String comment) {
        this.comment = comment;
    }
    public String getreactions() {return reactions;
    }
    public void setreactions(String reactions) {
        this.reactions = reactions;
    }
    public int getimage() {return image;
    }
    public void setimage(int image) {
        this.image = image;
    }
    public int getimagevew() {return imagevew;
    }
    public void setimagevew(int imagevew) {
        this.imagevew = imagevew;
    }

    public int getoverflow() {return overflow;
    }
    public void setoverflow(int overflow) {
        this.overflow = overflow;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // order must match the Parcel constructor
        dest.writeString(name);
        dest.writeString(time);
        dest.writeString(caption);
        dest.writeString(comment);
        dest.writeString(reactions);
        // The ints come after all five strings, and the Parcel constructor's readInt calls expect
        // them in that position.
        dest.writeInt(image);
        dest.writeInt(imagevew);
        dest.writeInt(overflow);
    }
    public static final Creator<ArrayItem> CREATOR = new Creator<ArrayItem>() {
        @Override
        public ArrayItem createFromParcel(Parcel in) {
            return new ArrayItem(in);
        }

        @Override
        public ArrayItem[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel array reads.
            return new ArrayItem[size];
        }
    };

    /**
     * Protected, so code outside this package and its subclasses gets instances from a Parcel only
     * through CREATOR.
     */
    protected ArrayItem(Parcel in) {
        name = in.readString();
        time = in.readString();
        caption=in.readString();
        comment=in.readString();
        reactions=in.readString();
        image=in.readInt();
        imagevew=in.readInt();
        overflow=in.readInt();
    }



}
