/*
 * One callback for each of the six reaction kinds, with no cancel callback.
 */
package com.belnonor.animationdemo.fbreaction;

public interface ReactionSelectedListener {
    void onLike();

    void onLove();

    void onLaugh();

    void onSad();

    void onWow();

    void onAngry();

}
