/*
 * A LayoutTransition that, for RoundedView children only, replaces the add, show, remove and hide
 * animations. Appearing children fade in and slide down by their own height, and disappearing ones
 * fade out and slide back to zero offset. super is never called, so other children get no
 * animation through these methods.
 */
package com.belnonor.animationdemo.fbreaction;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public class ReactionLayoutTransition extends LayoutTransition {
    @Override
    public void addChild(ViewGroup parent, View child) {
        if (child instanceof RoundedView) {
            // If the child has not been laid out yet, getHeight() is 0 and it only fades.
            child.animate().alpha(1f).translationY(child.getHeight());
        }
    }

    @Override
    public void showChild(ViewGroup parent, View child, int oldVisibility) {
        if (child instanceof RoundedView) {
            child.animate().alpha(1f).translationY(child.getHeight());
        }

    }

    @Override
    public void removeChild(ViewGroup parent, View child) {
        if (child instanceof RoundedView) {
            child.animate().alpha(0f).translationY(0f);
        }
    }

    @Override
    public void hideChild(ViewGroup parent, View child, int newVisibility) {
        if (child instanceof RoundedView) {
            child.animate().alpha(0f).translationY(0f);
        }
    }
}
