/*
 * Binds MessageDto messages into item_inbox rows with load-more support and lets one row at a time
 * be expanded by tapping. Binding sets the title, the content (rendered as HTML when it contains a
 * tag, otherwise passed through getFormattedText), the creation date in Persian calendar format,
 * the optional image, and read or unread styling. Taps go through setExpand, which, when expanding
 * an unread message, calls the view model's readMessage, marks the item READ in place and restyles
 * the title. expandedItemPosition records the open row so that the next tap can collapse it.
 */
package com.briritia.app.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briritia.app.R;
import com.briritia.app.data.model.MessageDto;
import com.briritia.app.ui.viewmodel_old.InboxViewModel;
import com.briritia.app.util.ThemeHelper;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class InboxAdapter extends BaseQuickAdapter<MessageDto, BaseViewHolder> implements LoadMoreModule {

    private final PersianDateFormat persianDateFormat = new PersianDateFormat("y/m/j    H:i");
    private final InboxViewModel mViewModel;
    /**
     * -1 means no row is expanded; any other value is the adapter position of the open row.
     */
    private int expandedItemPosition = -1;

    public InboxAdapter(InboxViewModel viewModel) {
        super(R.layout.item_inbox);
        this.mViewModel = viewModel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MessageDto messageDto) {
        // The regex matches when the content contains anything shaped like a tag, and DOTALL lets
        // the match span lines. For example, "a<b>x</b>" goes through Html.fromHtml, while "a < b"
        // has no closing ">" and stays plain text.
        holder
                .setText(R.id.txtTitle, messageDto.getTitle())
                .setText(R.id.expanded_text, Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL).matcher(messageDto.getContent()).matches() ? Html.fromHtml(messageDto.getContent()) : getFormattedText(messageDto.getContent()))
                .setText(R.id.item_time, persianDateFormat.format(new PersianDate(messageDto.getCreateDate())));

        // The image is loaded only when the message has one, with ic_placeholder shown when it
        // fails to load. Without one, a recycled row hides the image its previous message showed.
        if (messageDto.getImage() != null) {
            RequestManager manager = Glide.with(getContext());
            String image = messageDto.getImage();
            manager.asDrawable()
                    .load(image)
                    .error(R.drawable.ic_placeholder)
                    .into((ImageView) holder.getView(R.id.sub_image));
        } else {
            holder.setGone(R.id.sub_image, true);
        }

        // Status must be non-null. READ shows a plain title and UNREAD a bold title with an icon.
        // DELETE disables the row's parent view; a recycled row is enabled again first.
        holder.getView(com.google.android.material.R.id.parent).setEnabled(true);
        switch (messageDto.getStatusMessage()) {
            case READ:
                ((TextView) holder.getView(R.id.txtTitle)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) holder.getView(R.id.txtTitle)).setTypeface(ThemeHelper.getThemeFont(getContext()), Typeface.NORMAL);
                break;

            case UNREAD:
                ((TextView) holder.getView(R.id.txtTitle)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0);
                ((TextView) holder.getView(R.id.txtTitle)).setTypeface(ThemeHelper.getThemeFont(getContext()), Typeface.BOLD);
                break;

            case DELETE:
                holder.getView(com.google.android.material.R.id.parent).setEnabled(false);
                break;
        }

        // The listener captures this bind's holder and message. The message's position is looked
        // up through getItemPosition when the click happens, not fixed at bind time.
        holder.getView(com.google.android.material.R.id.parent).setOnClickListener(v -> {
            // Three cases: with nothing open, this row opens; tapping the open row closes it;
            // tapping another row closes the old one and opens this one.
            if (expandedItemPosition == -1) {
                setExpand(holder, messageDto, true);
                expandedItemPosition = getItemPosition(messageDto);

            } else if (expandedItemPosition == getItemPosition(messageDto)) {
                setExpand(holder, messageDto, false);
                expandedItemPosition = -1;
            } else {
                // Returns null when the old row is not currently laid out. In that case no view is
                // collapsed and only the stored position moves to this row.
                BaseViewHolder previousHolder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(expandedItemPosition);
                if (previousHolder != null) {
                    setExpand(previousHolder, getItem(expandedItemPosition), false);
                }
                setExpand(holder, messageDto, true);
                expandedItemPosition = getItemPosition(messageDto);
            }

        });

    }

    /**
     * Expanding lifts the line limit on the content text, and collapsing limits it to one line.
     */
    private void setExpand(BaseViewHolder holder, MessageDto messageDto, boolean isExpand) {
        if (isExpand) {

            // Only an UNREAD message triggers readMessage. Its status is set to READ at once, so a
            // later expand or rebind neither reports it again nor draws it as unread.
            if (messageDto.getStatusMessage() == MessageDto.Status.UNREAD) {
                mViewModel.readMessage(messageDto.getMessageId());

                messageDto.setStatusMessage(MessageDto.Status.READ);

                ((TextView) holder.getView(R.id.txtTitle)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((TextView) holder.getView(R.id.txtTitle)).setTypeface(ThemeHelper.getThemeFont(getContext()), Typeface.NORMAL);
            }

            ((TextView) holder.getView(R.id.expanded_text)).setMaxLines(Integer.MAX_VALUE);

        } else
            ((TextView) holder.getView(R.id.expanded_text)).setMaxLines(1);

        // Shows the image only while the row is expanded. Messages without an image are skipped
        // because the bind already hid their view.
        if (messageDto.getImage() != null)
            holder.setGone(R.id.sub_image, !isExpand);
    }

    /**
     * Lines containing "***" are wrapped in U+200E (left-to-right mark) and U+202C (pop
     * directional formatting); other lines are copied as they are. For example, "a\n***1" becomes
     * "a\n" + U+200E + "***1" + U+202C. Text without "***" is returned unchanged. When the text is
     * reformatted, a trailing newline is lost, because split drops trailing empty strings.
     */
    private String getFormattedText(String inputText) {
        if (inputText.contains("***")) {
            StringBuilder formattedText = new StringBuilder();
            String[] lines = inputText.split("\n");

            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];

                if (line.contains("***")) {
                    formattedText.append("\u200E");
                    formattedText.append(line);
                    formattedText.append("\u202C");
                } else {
                    formattedText.append(line);
                }

                // A newline is added only between lines, so none is appended after the last one.
                if (i < lines.length - 1) {
                    formattedText.append("\n");
                }
            }

            inputText = formattedText.toString();
        }

        return inputText;

    }

}
