// Replacement for the Android-PickerView library: picks one to three linked options and reports their indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private NumberPicker mPicker1, mPicker2, mPicker3;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定", titleText = "";
        private int submitColor = 0xff4CAF50;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.titleText, builder.submitText, builder.submitColor);
        mListener = builder.listener;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items, List<? extends List<? extends List<?>>> options3Items) {
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        // Each call adds new columns to the dialog, so calling setPicker twice shows extra
        // columns. The real picker has three fixed wheels, and setPicker only replaces their data.
        mPicker1 = addColumn();
        fill(mPicker1, options1Items);
        if (options2Items != null) {
            mPicker2 = addColumn();
            mPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkFrom(1);
                }
            });
            if (options3Items != null) {
                mPicker3 = addColumn();
                mPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        linkFrom(2);
                    }
                });
            }
            linkFrom(1);
        }
    }

    // Refills the columns after the given one from the choices above them.
    private void linkFrom(int column) {
        if (column == 1) {
            fill(mPicker2, mOptions2.get(mPicker1.getValue()));
        }
        if (mPicker3 != null) {
            fill(mPicker3, mOptions3.get(mPicker1.getValue()).get(mPicker2.getValue()));
        }
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }

    private static String label(Object item) {
        try {
            // Any item with a public getPickerViewText method is labelled by that method, found by
            // name. The real library calls it only on items that implement its IPickerViewData
            // interface and uses toString for the rest.
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    @Override
    void onSubmit(View v) {
        mListener.onOptionsSelect(mPicker1.getValue(), mPicker2 == null ? 0 : mPicker2.getValue(),
                mPicker3 == null ? 0 : mPicker3.getValue(), v);
    }
}
