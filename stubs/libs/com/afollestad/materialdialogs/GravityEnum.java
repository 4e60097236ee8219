package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs' GravityEnum (see MaterialDialog).
 */
public enum GravityEnum {
    START, CENTER, END
}
