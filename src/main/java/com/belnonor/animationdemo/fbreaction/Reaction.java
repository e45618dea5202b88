/*
 * Six reaction kinds; ordinal() and values() follow this declared order.
 */
package com.belnonor.animationdemo.fbreaction;

public enum Reaction {
    LIKE,LOVE,LAUGH,WOW,SAD,ANGRY
}
