/*
 * Holds typed references to the root LinearLayout and twelve required children of
 * activity_withdraw_schedule: eleven TextViews and one LinearLayout. Both inflate overloads build
 * the tree and pass it to bind. bind looks each id up in a fixed order, keeping the current id so
 * it can throw a NullPointerException naming the first missing view. Only a complete set reaches
 * the private constructor, so no field of an instance is ever null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class WithdrawScheduleBinding implements ViewBinding {
    /**
     * The first, second and third schedule entries each come as a name TextView and a time
     * TextView. bind looks up the name before the time for every one.
     */
    @NonNull
    public final TextView firstScheduleNameText;
    @NonNull
    public final TextView firstScheduleTimeText;
    /**
     * linearWithdrawCount is the only child that is not a TextView, so bind casts it to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout linearWithdrawCount;
    @NonNull
    public final TextView secondScheduleNameText;
    @NonNull
    public final TextView secondScheduleTimeText;
    /**
     * Returned by getRoot. It is the view given to bind, which must be a LinearLayout for the cast
     * to succeed.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textWithdrawCount;
    @NonNull
    public final TextView textWithdrawId;
    @NonNull
    public final TextView textWithdrawLeft;
    @NonNull
    public final TextView thirdScheduleNameText;
    @NonNull
    public final TextView thirdScheduleTimeText;
    @NonNull
    public final TextView withdrawIngText;

    /**
     * Eleven of the twelve child arguments are TextView, so the compiler cannot catch a reordering
     * in the call from bind. Positions must match this parameter list exactly.
     */
    private WithdrawScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView firstScheduleNameText, @NonNull TextView firstScheduleTimeText, @NonNull LinearLayout linearWithdrawCount, @NonNull TextView secondScheduleNameText, @NonNull TextView secondScheduleTimeText, @NonNull TextView textDescription, @NonNull TextView textWithdrawCount, @NonNull TextView textWithdrawId, @NonNull TextView textWithdrawLeft, @NonNull TextView thirdScheduleNameText, @NonNull TextView thirdScheduleTimeText, @NonNull TextView withdrawIngText) {
        this.rootLayout = rootView;
        this.firstScheduleNameText = firstScheduleNameText;
        this.firstScheduleTimeText = firstScheduleTimeText;
        this.linearWithdrawCount = linearWithdrawCount;
        this.secondScheduleNameText = secondScheduleNameText;
        this.secondScheduleTimeText = secondScheduleTimeText;
        this.textDescription = textDescription;
        this.textWithdrawCount = textWithdrawCount;
        this.textWithdrawId = textWithdrawId;
        this.textWithdrawLeft = textWithdrawLeft;
        this.thirdScheduleNameText = thirdScheduleNameText;
        this.thirdScheduleTimeText = thirdScheduleTimeText;
        this.withdrawIngText = withdrawIngText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no layout parameters from a container, so the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. addView below does the
        // attaching and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdraw_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawScheduleBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.first_schedule_name_text;
        // findViewById searches rootView and every descendant. A match with another class throws
        // ClassCastException rather than the missing-view error.
        TextView firstScheduleNameText = (TextView) rootView.findViewById(R.id.first_schedule_name_text);
        if (firstScheduleNameText != null) {
            id = R.id.first_schedule_time_text;
            TextView firstScheduleTimeText = (TextView) rootView.findViewById(R.id.first_schedule_time_text);
            if (firstScheduleTimeText != null) {
                id = R.id.linear_withdraw_count;
                LinearLayout linearWithdrawCount = (LinearLayout) rootView.findViewById(R.id.linear_withdraw_count);
                if (linearWithdrawCount != null) {
                    id = R.id.second_schedule_name_text;
                    TextView secondScheduleNameText = (TextView) rootView.findViewById(R.id.second_schedule_name_text);
                    if (secondScheduleNameText != null) {
                        id = R.id.second_schedule_time_text;
                        TextView secondScheduleTimeText = (TextView) rootView.findViewById(R.id.second_schedule_time_text);
                        if (secondScheduleTimeText != null) {
                            // Example: with text_description absent, the five lookups before it
                            // succeed and id becomes R.id.text_description. The if then fails, and
                            // control drops to the throw at the end, which names that view.
                            id = R.id.text_description;
                            TextView textDescription = (TextView) rootView.findViewById(R.id.text_description);
                            if (textDescription != null) {
                                id = R.id.text_withdraw_count;
                                TextView textWithdrawCount = (TextView) rootView.findViewById(R.id.text_withdraw_count);
                                if (textWithdrawCount != null) {
                                    id = R.id.text_withdraw_id;
                                    TextView textWithdrawId = (TextView) rootView.findViewById(R.id.text_withdraw_id);
                                    if (textWithdrawId != null) {
                                        id = R.id.text_withdraw_left;
                                        TextView textWithdrawLeft = (TextView) rootView.findViewById(R.id.text_withdraw_left);
                                        if (textWithdrawLeft != null) {
                                            id = R.id.third_schedule_name_text;
                                            TextView thirdScheduleNameText = (TextView) rootView.findViewById(R.id.third_schedule_name_text);
                                            if (thirdScheduleNameText != null) {
                                                id = R.id.third_schedule_time_text;
                                                TextView thirdScheduleTimeText = (TextView) rootView.findViewById(R.id.third_schedule_time_text);
                                                if (thirdScheduleTimeText != null) {
                                                    // withdraw_ing_text is the twelfth and last lookup.
                                                    id = R.id.withdraw_ing_text;
                                                    TextView withdrawIngText = (TextView) rootView.findViewById(R.id.withdraw_ing_text);
                                                    if (withdrawIngText != null) {
                                                        // The root cast runs only after every child is
                                                        // found, so a missing child is reported before a
                                                        // wrong root type.
                                                        return new WithdrawScheduleBinding((LinearLayout) rootView, firstScheduleNameText, firstScheduleTimeText, linearWithdrawCount, secondScheduleNameText, secondScheduleTimeText, textDescription, textWithdrawCount, textWithdrawId, textWithdrawLeft, thirdScheduleNameText, thirdScheduleTimeText, withdrawIngText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last value assigned, which is the first id whose lookup returned
        // null. getResourceName turns it into the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
