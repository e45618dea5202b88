/*
 * Immutable holder for one image int, fixed at construction.
 */
package com.belnonor.animationdemo.model;

public class Data_Model  {
    private int image;

    public int getImage(){return image;}
    public Data_Model(int image) {

        this.image = image;
    }
}
