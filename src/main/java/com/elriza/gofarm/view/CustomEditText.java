package com.elriza.gofarm.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Edit box of the login and form screens; they use it as a plain EditText.
 */
public class CustomEditText extends AppCompatEditText {
    /**
     * Only the layout-inflation constructor is declared, so instances come from XML layouts.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
