/*
 * Hosts the text-styling screen: an emoji-capable input field drives a list of styled previews,
 * and tapping a preview opens a bottom dialog with share, WhatsApp share and copy actions. Each
 * keystroke copies the field's text into name and pushes it to the adapter, which rebuilds every
 * row. The tapped row's position is saved through StorageClass under the key selectedstyle and
 * read back when the dialog is built. The activity's intent extras fromfragment and textstyle
 * choose how the dialog renders the text.
 */
package com.fenvario.textstudio.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apradanas.prismoji.PrismojiEditText;
import com.apradanas.prismoji.PrismojiPopup;
import com.apradanas.prismoji.PrismojiTextView;
import com.apradanas.prismoji.listeners.OnSoftKeyboardCloseListener;
import com.fenvario.textstudio.R;
import com.fenvario.textstudio.adapter.StylishTextTestAdapter;
import com.fenvario.textstudio.utils.DataConstants;
import com.fenvario.textstudio.utils.RecyclerViewClickListener;
import com.fenvario.textstudio.utils.StorageClass;
import com.muddzdev.styleabletoastlibrary.StyleableToast;

public class StylishTextFragment extends Fragment {

    PrismojiEditText editTextInput;
    RecyclerView rv_stylishText;
    StylishTextTestAdapter mViewTextStyleAdapter;
    Typeface showcase_font;
    /**
     * name is the text rendered in every row; Defaulttext is what rows show while the field is
     * empty.
     */
    String name = "Studio", Defaulttext = "Studio";
    private PrismojiPopup prismojiPopup;
    private ViewGroup rootView;
    private static final String SHOWCASE_ID = "sequence example";
    private static final String INTRO_FOCUS_1 = "intro_focus_1";
    private static final String INTRO_FOCUS_2 = "intro_focus_2";
    private static final String INTRO_FOCUS_3 = "intro_focus_3";
    private static final String INTRO_FOCUS_4 = "intro_focus_4";
    View view, view2;
    ImageView smiley_button;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stylish_text, container, false);
        // setUpPrismojiPopup reads this field, so it must be assigned before that call.
        this.rootView = rootView.findViewById(R.id.main_activity_root_view);
        editTextInput = rootView.findViewById(R.id.edit_input_list);
        smiley_button = rootView.findViewById(R.id.smileybutton);
        rv_stylishText = rootView.findViewById(R.id.rv_stylishText);
        view = rootView.findViewById(R.id.view);
        view2 = rootView.findViewById(R.id.view2);
        showcase_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/mermaid.ttf");
        setUpPrismojiPopup();
        // Each tap shows or hides the emoji popup.
        smiley_button.setOnClickListener(v -> {
            prismojiPopup.toggle();

        });


        // Saves the tapped row as a string preference and then opens the dialog, which reads that
        // preference back instead of receiving the position directly.
        RecyclerViewClickListener listener = new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                StorageClass storageClass = new StorageClass(getActivity());
                storageClass.saveInpreference("selectedstyle", position + "");
                showFirstBottomDialog();
            }
        };
        editTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("on text ");
                name = charSequence.toString();
                // Rows show the field's text, and Defaulttext while the field is empty.
                if (name.isEmpty()) name = Defaulttext;
                // setName calls notifyDataSetChanged, so every row is rebound on each keystroke.
                mViewTextStyleAdapter.setName(name);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editTextInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field closes an open emoji popup; the button icon then follows the
                // popup's state, showing the keyboard icon while the popup is showing and the
                // smiley otherwise.
                if (prismojiPopup.isShowing()) prismojiPopup.toggle();
                smiley_button.setImageResource(prismojiPopup.isShowing() ? R.drawable.ic_keyboard : R.drawable.ic_smiling_emoticon_square_face);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_stylishText.setLayoutManager(linearLayoutManager);
        // The adapter starts with name, "Studio", so rows show the default text before anything is
        // typed.
        mViewTextStyleAdapter = new StylishTextTestAdapter(getActivity(), DataConstants.nameStyle, DataConstants.myArray, name, listener, StylishTextFragment.this);
        rv_stylishText.setAdapter(mViewTextStyleAdapter);
        initKeyBoardListener();
        return this.rootView;

    }


    private void setUpPrismojiPopup() {
        prismojiPopup = PrismojiPopup.Builder.fromRootView(rootView)
                .setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {
                        prismojiPopup.dismiss();
                    }
                })
                .into(editTextInput).build();
    }

    /**
     * Checks the window's visible frame height on every global layout pass and compares it with
     * the previous pass to detect the keyboard closing; the result is only logged.
     */
    private void initKeyBoardListener() {
        // Threshold for minimal keyboard height.
        final int MIN_KEYBOARD_HEIGHT_PX = 150;
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final Rect windowVisibleDisplayFrame = new Rect();
                    // Starts at 0, so the first layout pass only records a height.
                    private int lastVisibleDecorViewHeight;

                    @Override
                    public void onGlobalLayout() {
                        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        // Example: with a previous height of 1000 and a new one of 1200, 1000 <=
                        // 1350 and 1000 + 150 < 1200, so a growth of 200 px counts as a hide; a
                        // growth to 1100 passes the first test but fails the second.
                        if (lastVisibleDecorViewHeight != 0 && lastVisibleDecorViewHeight <= visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                            // Visible area grew by more than the threshold
                            if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                                Log.d("Robin", "HIDE");
                            }
                        }
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                });
    }


    /**
     * Builds a full-width dialog pinned to the bottom with the BottomDialog animation, fills its
     * text from the stored style index and the current text, and wires its three buttons to that
     * text.
     */
    public void showFirstBottomDialog() {

        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.rectangular_dialog, null);
        bottomDialog.setContentView(contentView);
        // The params are read only after setContentView has attached the view to the dialog's
        // window; their width is then set to the screen width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        // fromfragment defaults to 1 when the extra is absent, which selects the letter-mapping
        // style.
        int fromfragment = getActivity().getIntent().getIntExtra("fromfragment", 1);
        ImageView share = contentView.findViewById(R.id.iv_share);
        ImageView whatsappshare = contentView.findViewById(R.id.iv_whatsapp);
        ImageView copy = contentView.findViewById(R.id.iv_copy);
        PrismojiTextView textView = contentView.findViewById(R.id.text_input);
        StorageClass storageClass = new StorageClass(getActivity());
        // The stored value is the row position saved by the list's click listener, defaulting to
        // "0", the first style.
        String i = storageClass.getFrompreference("selectedstyle", "0");
        System.out.println("Style i=" + i);
        int item = Integer.parseInt(i);
        textView.setMovementMethod(new ScrollingMovementMethod());
        // A non-empty textstyle extra replaces name, and the new value stays in the field after
        // the dialog closes, until the next keystroke.
        String mName = getActivity().getIntent().getStringExtra("textstyle");
        if (mName != null && mName.length() > 0) name = mName;
        // Case 1 maps letters through nameStyle[item] as the adapter does, case 2 shows the text
        // with myArray[item] on the next line, and case 3 puts the text in place of each "abc" in
        // decorative[item]; any other value sets no text.
        switch (fromfragment) {
            case 1:
                textView.setText(StyleMaker(name.toLowerCase().toCharArray(), DataConstants.nameStyle[item]));
                break;
            case 2:
                textView.setText(name + "\n" + DataConstants.myArray[item]);
                break;
            case 3:
                textView.setText(DataConstants.decorative[item].replace("abc", name));
                break;
        }
        // Each button reads the dialog text at click time, so it acts on whatever the switch
        // rendered.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textView.getText().toString();
                DataConstants.shareAll(getActivity(), text);
            }
        });
        whatsappshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textView.getText().toString();
                DataConstants.shareToWhatsApp(getActivity(), text);
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(textView.getText());
                StyleableToast.makeText(getActivity(), "Copied to clipboard", Toast.LENGTH_SHORT, R.style.MyToast).show();
            }
        });


    }

    /**
     * Uses the same mapping as the adapter's helper: a to z become types[c - 97], so 'z' (122)
     * uses index 25, and other characters are copied unchanged.
     */
    private String StyleMaker(char[] charArray, String[] types) {
        StringBuffer f = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            if (((charArray[i]) - 97 < 0) || (charArray[i]) - 97 > 25) {
                f.append(charArray[i]);
            } else {
                f.append(types[charArray[i] - 97]);
            }
        }
        return f.toString();
    }
}
