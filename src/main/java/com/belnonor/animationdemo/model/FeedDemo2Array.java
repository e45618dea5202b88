/*
 * Parcelable feed card holding seven ints (image, likeimage, downloadimage, commentimage, revert,
 * overflowimage, pastaimage) and three strings; getTitle and setTitle are backed by the titlee
 * field. The ten-view constructor stores none of its arguments, so callers fill the card through
 * setters and read it through getters. writeToParcel writes five ints, then the three strings,
 * then two more ints. The public Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.belnonor.animationdemo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

public class FeedDemo2Array implements Parcelable {
    private int image;
    private int likeimage;
    private int downloadimage;
    private int commentimage;
    public int getRevert() {
        return revert;
    }

    public void setRevert(int revert) {
        this.revert = revert;
    }

    private int revert;

    public String getTitle() {
        return titlee;
    }

    public void setTitle(String title) {
        this.titlee = title;
    }

    private String titlee;
    private String titletext;
    private String titlesubtext;
    private int overflowimage;



    public int getPastaimage() {
        return pastaimage;
    }

    public void setPastaimage(int pastaimage) {
        this.pastaimage = pastaimage;
    }

    public int getOverflowimage() {
        return overflowimage;
    }

    public void setOverflowimage(int overflowimage) {
        this.overflowimage = overflowimage;
    }

    public int getCommentimage() {
        return commentimage;
    }

    public void setCommentimage(int commentimage) {
        this.commentimage = commentimage;
    }



    private int pastaimage;
    public FeedDemo2Array(TextView title, TextView titletextmsg, TextView titlesubtext, ImageView imageIV, ImageView likeIV, ImageView downloadIV, ImageView commentsIV, ImageView revert, ImageView postpostIV, ImageView pastaIV)
    {

    }




    public String getTitletext() {
        return titletext;
    }


    public void setTitletext(String titletext) {
        this.titletext = titletext;
    }

    public String getTitlesubtext() {

        return titlesubtext;
    }
    /**
     * Stores the argument as given; no formatting happens here.
     */
    public void setTitlesubtext(String format )
    {
     this.titlesubtext=format;
    }

    public int getLikeimage() {
        return likeimage;
    }


    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setLikeimage(int likeimage) {
        this.likeimage = likeimage;
    }

    public int getDownloadimage() {
        return downloadimage;
    }

    public void setDownloadimage(int downloadimage) {
        this.downloadimage = downloadimage;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(likeimage);
        dest.writeInt(downloadimage);
        dest.writeInt(commentimage);
        dest.writeInt(revert);
        // The strings sit between the first five ints and the last two, so a reader must switch
        // from readInt to readString at exactly this point.
        dest.writeString(titlee);
        dest.writeString(titletext);
        dest.writeString(titlesubtext);
        dest.writeInt(overflowimage);
        dest.writeInt(pastaimage);
    }
    public static final Creator<FeedDemo2Array> CREATOR = new Creator<FeedDemo2Array>() {
        @Override
        public FeedDemo2Array createFromParcel(Parcel in) {
            return new FeedDemo2Array(in);
        }

        @Override
        public FeedDemo2Array[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel array reads.
            return new FeedDemo2Array[size];
        }
    };

    /**
     * Public, so callers can rebuild a card from any Parcel positioned at the start of data this
     * class wrote.
     */
    public FeedDemo2Array(Parcel in) {
        image = in.readInt();
        likeimage = in.readInt();
        downloadimage = in.readInt();
        commentimage = in.readInt();
        revert=in.readInt();
        titlee = in.readString();
        titletext=in.readString();
        titlesubtext=in.readString();
        // overflowimage and pastaimage are read last, after the strings, mirroring where
        // writeToParcel puts them.
        overflowimage=in.readInt();
        pastaimage=in.readInt();
    }

}
