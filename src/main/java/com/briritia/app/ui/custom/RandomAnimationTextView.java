/*
 * Compound view that shows either a loading spinner or a number with a postfix, formatted for the
 * fa-IR locale, inside an inflated layout whose colors, padding, orientation and text size come
 * from XML attributes. loading() sets the resumed flag and swaps the value for the spinner;
 * setValue clears the flag and shows the formatted value and postfix. createRunnable shares that
 * flag: while it is set, each run puts a new random number into the ticker and reposts itself on
 * the handler.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.util.ThemeHelper;
import com.robinhood.ticker.TickerView;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class RandomAnimationTextView extends LinearLayout {
    /**
     * Delay in milliseconds between random updates.
     */
    private final int ANIMATION_DELAY = 1;

    private MaterialTextView postfixTv;
    private TickerView valueTv;
    private LinearLayout layout;
    private SpinKitView spinKitView;

    private int baseDigits;

    private final Random RANDOM;
    private final Handler handler;
    private boolean resumed;

    private final NumberFormat currencyFormat;

    public RandomAnimationTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RANDOM = new Random(System.currentTimeMillis());
        // Bound to the looper of the thread that creates the view, so the reposted runs happen on
        // that thread.
        handler = new Handler();
        currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.random_animation_textview, this);

        layout = findViewById(R.id.lnrMainContainer);
        valueTv = findViewById(R.id.txtValue);
        postfixTv = findViewById(R.id.txtPostfix);
        spinKitView = findViewById(R.id.spinKitView);

        // The padding and orientation read here are applied to the inflated container.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.multiAttrIds, 0, 0);

        baseDigits = a.getInt(R.styleable.multiAttrIds_baseDigits, 8);

        layout.setPadding(a.getDimensionPixelSize(R.styleable.multiAttrIds_android_paddingLeft, 0),
                a.getDimensionPixelSize(R.styleable.multiAttrIds_android_paddingTop, 0),
                a.getDimensionPixelSize(R.styleable.multiAttrIds_android_paddingRight, 0),
                a.getDimensionPixelSize(R.styleable.multiAttrIds_android_paddingBottom, 0));

        layout.setOrientation(a.getInt(R.styleable.multiAttrIds_android_orientation, LinearLayout.HORIZONTAL));
        if (layout.getOrientation() == LinearLayout.HORIZONTAL) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // This default of 4 and the text size default of 16 below are pixel counts, because
            // getDimensionPixelSize returns its default unchanged.
            params.setMarginEnd(a.getDimensionPixelSize(R.styleable.multiAttrIds_android_layout_marginEnd, 4));
            valueTv.setLayoutParams(params);
        }

        valueTv.setTextColor(a.getColor(R.styleable.multiAttrIds_android_textColor, getContext().getResources().getColor(R.color.cinnabar)));
        valueTv.setTextSize(a.getDimensionPixelSize(R.styleable.multiAttrIds_android_textSize, 16));
        valueTv.setTypeface(ThemeHelper.getThemeFont(getContext()));

        postfixTv.setTextColor(a.getColor(R.styleable.multiAttrIds_android_textColor, getContext().getResources().getColor(R.color.cinnabar)));

        a.recycle();
    }

    private String getRandomNumber(int baseDigits) {
        // Upper bound for the random value: baseDigits 8 gives 100,000,000, so values run from 0
        // to 99,999,999. From 10 digits up, the cast saturates at Integer.MAX_VALUE; a negative
        // count gives 0, which makes nextInt throw.
        int randomMax = (int) Math.pow(10, baseDigits);
        return currencyFormat.format(RANDOM.nextInt(randomMax));
    }

    private void onUpdate() {
        int incrementedRandomDigits = baseDigits + RANDOM.nextInt(1);
        String randomNumber = getRandomNumber(incrementedRandomDigits);
        valueTv.setText(randomNumber);
    }

    private final Runnable createRunnable = new Runnable() {
        @Override
        public void run() {
            onUpdate();
            if(resumed) {
                // The chain continues only while resumed is true; the first run after setValue
                // clears the flag does not repost.
                handler.postDelayed(this, ANIMATION_DELAY);
            }
        }
    };

    public void loading() {
        resumed = true;
        spinKitView.setVisibility(View.VISIBLE);
        valueTv.setVisibility(View.GONE);
        postfixTv.setVisibility(View.GONE);
    }

    public void setValue(Long value, String postfix) {
        resumed = false;
        // value must not be null, because NumberFormat.format rejects a null argument.
        valueTv.setText(currencyFormat.format(value));
        postfixTv.setText(postfix);
        spinKitView.setVisibility(View.GONE);
        valueTv.setVisibility(View.VISIBLE);
        postfixTv.setVisibility(View.VISIBLE);
    }
}
