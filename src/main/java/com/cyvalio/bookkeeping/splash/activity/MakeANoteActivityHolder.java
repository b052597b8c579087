package com.cyvalio.bookkeeping.splash.activity;

import com.cyvalio.yebtjsq.splash.bean.TypeBean;

/**
 * Holds the activity reference, fixed once at construction.
 */
public final class MakeANoteActivityHolder {
    public final MakeANoteActivity activity;

    public MakeANoteActivityHolder(MakeANoteActivity activity) {
        this.activity = activity;
    }

    /** The tapped type's name selects its id ("1".."8") for the next bill. */
    public void setTypeName(String name) {
        for (TypeBean bean : activity.getTypeList()) {
            if (bean.getType().equals(name)) {
                activity.setSelectedTypeId(bean.getTypes());
            }
        }
    }

    /** The day confirmed in the day dialog becomes the day of the next bills. */
    public void setDay(int day) {
        activity.setDay(day);
        activity.getViewBinding().dateText.setText(activity.getYear() + "-" + activity.getMonth() + "-" + day);
    }
}
