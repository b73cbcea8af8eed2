/*
 * Binds one RecyclerView row per style. Each row shows its number, a background from
 * DataConstants.drawable_array, and the current text rewritten letter by letter through that
 * style's table in DataConstants.nameStyle. The row count comes from the style array passed in, so
 * binding assumes drawable_array and nameStyle have at least that many entries. setName swaps the
 * text and redraws every row, and row taps go to the supplied RecyclerViewClickListener with the
 * adapter position.
 */
package com.fenvario.textstudio.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apradanas.prismoji.PrismojiTextView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenvario.textstudio.R;
import com.fenvario.textstudio.customview.CustomTextViewBold;
import com.fenvario.textstudio.fragment.StylishTextFragment;
import com.fenvario.textstudio.utils.DataConstants;
import com.fenvario.textstudio.utils.RecyclerViewClickListener;

public class StylishTextTestAdapter extends RecyclerView.Adapter<StylishTextTestAdapter.MyViewHolder> {

    private RecyclerViewClickListener mListener;
    private String font[][], ascii[];
    Activity context;
    String text;
    private InterstitialAd mInterstitialAd;
    StylishTextFragment stylishTextFragment;

    public StylishTextTestAdapter(Activity context, String[][] style, String[] asciiArray, String name, RecyclerViewClickListener mListener, StylishTextFragment stylishTextFragment) {
        this.context = context;
        this.font = style;
        this.ascii = asciiArray;
        this.text = name;
        this.mListener = mListener;
        this.stylishTextFragment = stylishTextFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_stylish_text, parent, false);
        MyViewHolder vh = new MyViewHolder(v, mListener);
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        // The number shown is pos + 1, so the first row reads 1.
        holder.index.setText((pos + 1) + "");
        holder.ll_background_item.setBackgroundResource(DataConstants.drawable_array[pos]);
        // Lower-casing first lets capital letters use the same a to z tables.
        holder.textView.setText(StyleMaker(text.toLowerCase().toCharArray(), DataConstants.nameStyle[pos]));
    }

    @Override
    public int getItemCount() {
        return font.length;
    }

    public void setName(String name) {
        this.text = name;
        notifyDataSetChanged();
    }

    /**
     * Replaces each character from a to z with the entry at its offset from 'a' (code 97) in
     * types; for example, 'c' is 99, giving index 2. Any other character, such as a digit, space
     * or accented letter, is copied as is, so types needs at least 26 entries.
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

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PrismojiTextView textView;
        private RecyclerViewClickListener mListener;
        CustomTextViewBold index;
        ImageView share, whatsappshare, copy;
        RelativeLayout rl_parent;
        LinearLayout ll_background_item;

        public MyViewHolder(@NonNull View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            textView = itemView.findViewById(R.id.textView);
            index = itemView.findViewById(R.id.index);
            whatsappshare = itemView.findViewById(R.id.iv_whatsapp);
            share = itemView.findViewById(R.id.iv_share);
            copy = itemView.findViewById(R.id.iv_copy);
            ll_background_item = itemView.findViewById(R.id.ll_background_item);

            this.mListener = mListener;

            // The typeface is loaded from assets through the adapter's Activity each time a view
            // holder is created.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/mermaid.ttf");
            textView.setTypeface(type);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
            // removed or rebound; the listener receives that value unchanged.
            mListener.onClick(view, getAdapterPosition());
        }
    }


}
