/*
 * Builds a search bar view by inflating the search_bar layout into this LinearLayout, finding its
 * search icon and PBCEditText, and taking the text hint from the first styled attribute. The text
 * field's editor action listener gets this bar, and the icon's click listener gets this bar and
 * the view binding. A String callback can be stored through setOnSearchListener.
 */
package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.shared.ui.core.PBCSearchBarStyleable;
import app.shared.ui.core.listeners.SearchEditorActionListener;
import app.shared.ui.core.listeners.SearchClickListener;
import app.shared.ui.core.databinding.SearchBarBinding;

import com.sylelix.paybook.paybookclub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class Name : PBCSearchBar.
 * 전체적인 Search 관련 구현체
 *
 * @property searchListener SearchBar Click 이벤트 수행을 위한 callback Listener
 * @constructor Create SearchBar Component using PBCSearchBarStyleable & View Binding
 */

public final class PBCSearchBar extends LinearLayout {
    /**
     * Stays null until setOnSearchListener is called, and each call replaces the previous
     * callback.
     */
    public Function1<? super String, Unit> searchListener;

    /**
     * Passed as defStyleAttr, so no theme attribute supplies default styling.
     */
    public static final int DEFAULT_STYLE = 0;
    /**
     * checkNotNullParameter throws when the listener is null, so a null can never be stored
     * through this method.
     */
    public final void setOnSearchListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        searchListener = listener;  // SearchBar Event 발생 시, 외부에서 수행할 listener를 등록하는 함수
    }

    public PBCSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false and then calling addView adds the layout once while
        // still giving it layout params from this parent.
        View view = LayoutInflater.from(context).inflate(R.layout.search_bar, this, false);
        addView(view);
        // If either required view id is missing, a NullPointerException naming that resource is
        // thrown during construction.
        AppCompatImageView searchButton = (AppCompatImageView) view.findViewById(R.id.search);
        if (searchButton != null) {
            PBCEditText searchText = (PBCEditText) view.findViewById(R.id.searchText);
            if (searchText != null) {
                SearchBarBinding binding = new SearchBarBinding((LinearLayout) view, searchButton, searchText);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
                TypedArray attributeArray = context.obtainStyledAttributes(attrs, PBCSearchBarStyleable.searchBarAttrs);
                Intrinsics.checkNotNullExpressionValue(attributeArray, "context.obtainStyledAttributes(attrs, R.styleable.PBCSearchBar)");
                // Index 0 is the first entry of searchBarAttrs, and getString returns null when
                // the attribute is not set in XML.
                String hint = attributeArray.getString(0);
                searchText.setHint(hint);
                // 사용자가 SearchBarText키패드에서 '완료' 버튼을 눌렀을 시 수행하는 Action Listener
                searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
                // 사용자가 Search Icon을 눌렀을 시 SearchBarText의 값을 전달하는 Action Listener
                searchButton.setOnClickListener(new SearchClickListener(this, binding));
                // The TypedArray is released only after the hint is read, and it must not be used
                // after this call.
                attributeArray.recycle();
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.searchText)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.search)));
        }
    }
}
