/*
 * Ten-slot code entry box: an EditText receives the typing, each change is moved into the codes
 * list and the field is cleared, and ten TextView and underline View pairs redraw from that list.
 * Delete key presses remove the last entry instead of editing the field, since the field itself
 * stays empty. After every add or remove, showCode first passes the joined text from getData to
 * the optional TextChangeListener and then repaints all slots. The layout must supply tv_code1 to
 * tv_code10, v1 to v10 and et_code, because showCode uses them without null checks.
 */
package com.lorrirex.renaultiov.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.renaultiov.R;

import java.util.ArrayList;
import java.util.List;

public class BoxEditText extends RelativeLayout {

  private Context context;
  private InputMethodManager imm;
  private TextView tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvCode8, tvCode9,
      tvCode10;
  private EditText et_code;
  private View v1, v2, v3, v4, v5, v6, v7, v8, v9, v10;

  public void setOnTextChangeListener(TextChangeListener mTextChangeListener) {
    this.mTextChangeListener = mTextChangeListener;
  }

  TextChangeListener mTextChangeListener;

  /**
   * Maximum number of entries kept; it matches the ten slot pairs that showCode paints.
   */
  private int piece = 10;//输入多少位

  /**
   * Holds one string per text change, normally one character; a paste arrives as a single entry in
   * one slot.
   */
  private List<String> codes = new ArrayList<>();

  public BoxEditText(Context context) {
    this(context, null);
  }

  public BoxEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    loadView();
  }

  private void loadView() {
    imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    View root = LayoutInflater.from(context).inflate(R.layout.box_edittext_layout, this);
    initView(root);
    initEvent();
  }

  private void initView(View root) {
    tvCode1 = findViewById(R.id.tv_code1);
    tvCode2 = findViewById(R.id.tv_code2);
    tvCode3 = findViewById(R.id.tv_code3);
    tvCode4 = findViewById(R.id.tv_code4);
    tvCode5 = findViewById(R.id.tv_code5);
    tvCode6 = findViewById(R.id.tv_code6);
    tvCode7 = findViewById(R.id.tv_code7);
    tvCode8 = findViewById(R.id.tv_code8);
    tvCode9 = findViewById(R.id.tv_code9);
    tvCode10 = findViewById(R.id.tv_code10);
    v1 = findViewById(R.id.v1);
    v2 = findViewById(R.id.v2);
    v3 = findViewById(R.id.v3);
    v4 = findViewById(R.id.v4);
    v5 = findViewById(R.id.v5);
    v6 = findViewById(R.id.v6);
    v7 = findViewById(R.id.v7);
    v8 = findViewById(R.id.v8);
    v9 = findViewById(R.id.v9);
    v10 = findViewById(R.id.v10);
    et_code = findViewById(R.id.et_code);
  }

  private void initEvent() {
    et_code.addTextChangedListener(new TextWatcher() {

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
          // Clearing the field runs afterTextChanged again with empty text, which the length check
          // ignores, so each change is stored once.
          et_code.setText("");
          // Once ten entries exist, further input is still cleared from the field but dropped.
          if (codes.size() < piece) {
            codes.add(s.toString());
            showCode();
          }
        }
      }
    });

    et_code.setOnKeyListener(new OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down is handled, so a single press removes one entry and the matching key-up is
        // not counted again.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
          // 删除键被按
          if (codes.size() > 0) {
            codes.remove(codes.size() - 1);
            showCode();
            return true;
          }
        }
        // With no entries, or for any other key, false lets the EditText handle the event
        // normally.
        return false;
      }
    });
  }

  private void showCode() {
    if (mTextChangeListener != null) {
      mTextChangeListener.textChange(getData());
    }
    String code1 = "", code2 = "", code3 = "", code4 = "", code5 = "", code6 = "", code7 =
        "", code8 = "", code9 = "", code10 = "";

    // Every slot starts empty and grey, and the filled slots are switched to main_bottom_color
    // below.
    int color1 = getResources().getColor(R.color.grey_afafaf), color2 = getResources().getColor(R.color.grey_afafaf), color3 =
        getResources().getColor(R.color.grey_afafaf), color4 =
        getResources().getColor(R.color.grey_afafaf), color5 =
        getResources().getColor(R.color.grey_afafaf), color6 =
        getResources().getColor(R.color.grey_afafaf), color7 =
        getResources().getColor(R.color.grey_afafaf), color8 =
        getResources().getColor(R.color.grey_afafaf), color9 =
        getResources().getColor(R.color.grey_afafaf), color10 =
        getResources().getColor(R.color.grey_afafaf);

    // Slot n is filled when the list holds at least n entries; with codes ["1","2"], slots 1 and 2
    // show 1 and 2 in the highlight colour, and slots 3 to 10 are blank and grey.
    if (codes.size() >= 1) {
      code1 = codes.get(0);
      color1 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 2) {
      code2 = codes.get(1);
      color2 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 3) {
      code3 = codes.get(2);
      color3 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 4) {
      code4 = codes.get(3);
      color4 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 5) {
      code5 = codes.get(4);
      color5 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 6) {
      code6 = codes.get(5);
      color6 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 7) {
      code7 = codes.get(6);
      color7 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 8) {
      code8 = codes.get(7);
      color8 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 9) {
      code9 = codes.get(8);
      color9 = getResources().getColor(R.color.main_bottom_color);
    }
    if (codes.size() >= 10) {
      code10 = codes.get(9);
      color10 = getResources().getColor(R.color.main_bottom_color);
    }

    tvCode1.setText(code1);
    v1.setBackgroundColor(color1);
    tvCode2.setText(code2);
    v2.setBackgroundColor(color2);
    tvCode3.setText(code3);
    v3.setBackgroundColor(color3);
    tvCode4.setText(code4);
    v4.setBackgroundColor(color4);
    tvCode5.setText(code5);
    v5.setBackgroundColor(color5);
    tvCode6.setText(code6);
    v6.setBackgroundColor(color6);
    tvCode7.setText(code7);
    v7.setBackgroundColor(color7);
    tvCode8.setText(code8);
    v8.setBackgroundColor(color8);
    tvCode9.setText(code9);
    v9.setBackgroundColor(color9);
    tvCode10.setText(code10);
    v10.setBackgroundColor(color10);
  }

  public void showSoftInput() {
    if (imm != null && et_code != null) {
      // The request runs 200 ms later on the view's queue rather than at once; nothing happens if
      // the service or the field was not found.
      et_code.postDelayed(new Runnable() {
        @Override public void run() {
          imm.showSoftInput(et_code, 0);
        }
      }, 200);
    }
  }

  //获取输入的char值
  public String getData() {
    // Joins the entries in input order, so ["A","B"] gives "AB" and an empty list gives "".
    StringBuilder s = new StringBuilder();
    for (String code : codes) {
      s.append(code);
    }
    return s.toString();
  }

  /**
   * Called on every add or remove with the whole current text, before the slots are repainted.
   */
  public interface TextChangeListener {
    void textChange(String data);
  }
}
