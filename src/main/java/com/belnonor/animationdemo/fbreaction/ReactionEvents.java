/*
 * One callback for each reaction kind plus onCancel, so implementers must supply all seven.
 */
package com.belnonor.animationdemo.fbreaction;

public interface ReactionEvents {
    void onLike();

    void onLove();

    void onLaugh();

    void onSad();

    void onWow();

    void onAngry();

    void onCancel();

}
