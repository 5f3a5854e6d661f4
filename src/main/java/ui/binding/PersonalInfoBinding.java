/*
 * Holds typed references to the root RelativeLayout and 27 required child views of
 * activity_personal_info_layout. Both inflate overloads create the tree without attaching it
 * during inflation and pass it to bind. bind looks up the children one at a time in a fixed order,
 * recording each id before its lookup, and throws a NullPointerException naming the first id not
 * found. Only when all 27 are present does it call the private constructor, so every field of an
 * instance is non-null and never changes.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PersonalInfoBinding implements ViewBinding {
    /**
     * The view that bind received, returned by getRoot. bind casts it to RelativeLayout, so the
     * layout's top element must be that type.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * likeTextTip and workTextTip are the first and last lookups in bind, bracketing all the
     * others.
     */
    @NonNull
    public final TextView likeTextTip;
    /**
     * nextPage1 to nextPage7 are seven separate ImageView ids, looked up one after another right
     * after likeTextTip. None of them is optional.
     */
    @NonNull
    public final ImageView nextPage1;
    @NonNull
    public final ImageView nextPage2;
    @NonNull
    public final ImageView nextPage3;
    @NonNull
    public final ImageView nextPage4;
    @NonNull
    public final ImageView nextPage5;
    @NonNull
    public final ImageView nextPage6;
    @NonNull
    public final ImageView nextPage7;
    /**
     * From here the fields come in nine pairs: a RelativeLayout whose name ends in Rl, plus a view
     * sharing its name stem. bind looks up each Rl immediately before its partner.
     */
    @NonNull
    public final RelativeLayout userAgeRl;
    @NonNull
    public final TextView userAgeText;
    @NonNull
    public final RelativeLayout userCityRl;
    @NonNull
    public final TextView userCityText;
    @NonNull
    public final RelativeLayout userIconRl;
    /**
     * userIcon is the only pair member that is an ImageView rather than a TextView. Its id,
     * user_icon, is looked up after user_icon_rl.
     */
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final RelativeLayout userLikeRl;
    @NonNull
    public final TextView userLikeText;
    @NonNull
    public final RelativeLayout userNameRl;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final RelativeLayout userPostRl;
    @NonNull
    public final TextView userPostText;
    @NonNull
    public final RelativeLayout userSexRl;
    @NonNull
    public final TextView userSexText;
    @NonNull
    public final RelativeLayout userSignRl;
    /**
     * userSingText is bound to the id user_sing_text, whose spelling differs from user_sign_rl.
     * Each field is tied to its own id exactly as written, so a layout rename must match that id.
     */
    @NonNull
    public final TextView userSingText;
    @NonNull
    public final RelativeLayout userWorkRl;
    @NonNull
    public final TextView userWorkText;
    @NonNull
    public final TextView workTextTip;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The 28 arguments are positional and many share a type, so reordering them in the call
     * would compile but bind fields to the wrong views.
     */
    private PersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView likeTextTip, @NonNull ImageView nextPage1, @NonNull ImageView nextPage2, @NonNull ImageView nextPage3, @NonNull ImageView nextPage4, @NonNull ImageView nextPage5, @NonNull ImageView nextPage6, @NonNull ImageView nextPage7, @NonNull RelativeLayout userAgeRl, @NonNull TextView userAgeText, @NonNull RelativeLayout userCityRl, @NonNull TextView userCityText, @NonNull RelativeLayout userIconRl, @NonNull ImageView userIcon, @NonNull RelativeLayout userLikeRl, @NonNull TextView userLikeText, @NonNull RelativeLayout userNameRl, @NonNull TextView userNameText, @NonNull RelativeLayout userPostRl, @NonNull TextView userPostText, @NonNull RelativeLayout userSexRl, @NonNull TextView userSexText, @NonNull RelativeLayout userSignRl, @NonNull TextView userSingText, @NonNull RelativeLayout userWorkRl, @NonNull TextView userWorkText, @NonNull TextView workTextTip) {
        this.rootLayout = rootView;
        this.likeTextTip = likeTextTip;
        this.nextPage1 = nextPage1;
        this.nextPage2 = nextPage2;
        this.nextPage3 = nextPage3;
        this.nextPage4 = nextPage4;
        this.nextPage5 = nextPage5;
        this.nextPage6 = nextPage6;
        this.nextPage7 = nextPage7;
        this.userAgeRl = userAgeRl;
        this.userAgeText = userAgeText;
        this.userCityRl = userCityRl;
        this.userCityText = userCityText;
        this.userIconRl = userIconRl;
        this.userIcon = userIcon;
        this.userLikeRl = userLikeRl;
        this.userLikeText = userLikeText;
        this.userNameRl = userNameRl;
        this.userNameText = userNameText;
        this.userPostRl = userPostRl;
        this.userPostText = userPostText;
        this.userSexRl = userSexRl;
        this.userSexText = userSexText;
        this.userSignRl = userSignRl;
        this.userSingText = userSingText;
        this.userWorkRl = userWorkRl;
        this.userWorkText = userWorkText;
        this.workTextTip = workTextTip;
    }

    /**
     * Returns the same view that was passed to bind. A caller who inflated with attachToParent
     * false must add it to a container itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view yet. The explicit addView then attaches it only when asked. Passing
        // attachToParent true with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_personal_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a view tree whose descendants carry all 27 ids and whose root is a RelativeLayout. It
     * may be given a tree inflated elsewhere, since it only looks views up and casts them.
     */
    @NonNull
    public static PersonalInfoBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.like_text_tip;
        // findViewById searches the whole subtree under rootView, including rootView itself. A
        // view found under the expected id but with a different class fails the cast with
        // ClassCastException, not the missing-view error.
        TextView likeTextTip = (TextView) rootView.findViewById(R.id.like_text_tip);
        if (likeTextTip != null) {
            // Each step assigns id before looking the view up. So at any failure, id holds exactly
            // the id whose lookup returned null.
            id = R.id.next_page1;
            ImageView nextPage1 = (ImageView) rootView.findViewById(R.id.next_page1);
            if (nextPage1 != null) {
                id = R.id.next_page2;
                ImageView nextPage2 = (ImageView) rootView.findViewById(R.id.next_page2);
                if (nextPage2 != null) {
                    id = R.id.next_page3;
                    ImageView nextPage3 = (ImageView) rootView.findViewById(R.id.next_page3);
                    if (nextPage3 != null) {
                        id = R.id.next_page4;
                        ImageView nextPage4 = (ImageView) rootView.findViewById(R.id.next_page4);
                        if (nextPage4 != null) {
                            id = R.id.next_page5;
                            ImageView nextPage5 = (ImageView) rootView.findViewById(R.id.next_page5);
                            if (nextPage5 != null) {
                                id = R.id.next_page6;
                                ImageView nextPage6 = (ImageView) rootView.findViewById(R.id.next_page6);
                                if (nextPage6 != null) {
                                    id = R.id.next_page7;
                                    ImageView nextPage7 = (ImageView) rootView.findViewById(R.id.next_page7);
                                    if (nextPage7 != null) {
                                        // Past this point all seven nextPage views exist. The
                                        // remaining lookups walk the nine Rl-and-partner pairs in
                                        // the order age, city, icon, like, name, post, sex, sign,
                                        // work.
                                        id = R.id.user_age_rl;
                                        RelativeLayout userAgeRl = (RelativeLayout) rootView.findViewById(R.id.user_age_rl);
                                        if (userAgeRl != null) {
                                            id = R.id.user_age_text;
                                            TextView userAgeText = (TextView) rootView.findViewById(R.id.user_age_text);
                                            if (userAgeText != null) {
                                                id = R.id.user_city_rl;
                                                RelativeLayout userCityRl = (RelativeLayout) rootView.findViewById(R.id.user_city_rl);
                                                if (userCityRl != null) {
                                                    id = R.id.user_city_text;
                                                    TextView userCityText = (TextView) rootView.findViewById(R.id.user_city_text);
                                                    if (userCityText != null) {
                                                        id = R.id.user_icon_rl;
                                                        RelativeLayout userIconRl = (RelativeLayout) rootView.findViewById(R.id.user_icon_rl);
                                                        if (userIconRl != null) {
                                                            // Pair members are checked independently, so a
                                                            // missing user_icon is reported even when
                                                            // user_icon_rl was found.
                                                            id = R.id.user_icon;
                                                            ImageView userIcon = (ImageView) rootView.findViewById(R.id.user_icon);
                                                            if (userIcon != null) {
                                                                id = R.id.user_like_rl;
                                                                RelativeLayout userLikeRl = (RelativeLayout) rootView.findViewById(R.id.user_like_rl);
                                                                if (userLikeRl != null) {
                                                                    id = R.id.user_like_text;
                                                                    TextView userLikeText = (TextView) rootView.findViewById(R.id.user_like_text);
                                                                    if (userLikeText != null) {
                                                                        id = R.id.user_name_rl;
                                                                        RelativeLayout userNameRl = (RelativeLayout) rootView.findViewById(R.id.user_name_rl);
                                                                        if (userNameRl != null) {
                                                                            id = R.id.user_name_text;
                                                                            TextView userNameText = (TextView) rootView.findViewById(R.id.user_name_text);
                                                                            if (userNameText != null) {
                                                                                id = R.id.user_post_rl;
                                                                                RelativeLayout userPostRl = (RelativeLayout) rootView.findViewById(R.id.user_post_rl);
                                                                                if (userPostRl != null) {
                                                                                    id = R.id.user_post_text;
                                                                                    TextView userPostText = (TextView) rootView.findViewById(R.id.user_post_text);
                                                                                    if (userPostText != null) {
                                                                                        id = R.id.user_sex_rl;
                                                                                        RelativeLayout userSexRl = (RelativeLayout) rootView.findViewById(R.id.user_sex_rl);
                                                                                        if (userSexRl != null) {
                                                                                            id = R.id.user_sex_text;
                                                                                            TextView userSexText = (TextView) rootView.findViewById(R.id.user_sex_text);
                                                                                            if (userSexText != null) {
                                                                                                id = R.id.user_sign_rl;
                                                                                                RelativeLayout userSignRl = (RelativeLayout) rootView.findViewById(R.id.user_sign_rl);
                                                                                                if (userSignRl != null) {
                                                                                                    id = R.id.user_sing_text;
                                                                                                    TextView userSingText = (TextView) rootView.findViewById(R.id.user_sing_text);
                                                                                                    if (userSingText != null) {
                                                                                                        id = R.id.user_work_rl;
                                                                                                        RelativeLayout userWorkRl = (RelativeLayout) rootView.findViewById(R.id.user_work_rl);
                                                                                                        if (userWorkRl != null) {
                                                                                                            id = R.id.user_work_text;
                                                                                                            TextView userWorkText = (TextView) rootView.findViewById(R.id.user_work_text);
                                                                                                            if (userWorkText != null) {
                                                                                                                // workTextTip is the last lookup. A layout missing
                                                                                                                // only this view still fails the whole bind after 26
                                                                                                                // successful lookups.
                                                                                                                id = R.id.work_text_tip;
                                                                                                                TextView workTextTip = (TextView) rootView.findViewById(R.id.work_text_tip);
                                                                                                                if (workTextTip != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded. The
                                                                                                                    // root cast happens here, after every child check,
                                                                                                                    // so a root of the wrong type surfaces as
                                                                                                                    // ClassCastException only once all children are
                                                                                                                    // found.
                                                                                                                    return new PersonalInfoBinding((RelativeLayout) rootView, likeTextTip, nextPage1, nextPage2, nextPage3, nextPage4, nextPage5, nextPage6, nextPage7, userAgeRl, userAgeText, userCityRl, userCityText, userIconRl, userIcon, userLikeRl, userLikeText, userNameRl, userNameText, userPostRl, userPostText, userSexRl, userSexText, userSignRl, userSingText, userWorkRl, userWorkText, workTextTip);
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
                }
            }
        }
        // Every failed check falls through the closing braces to here. Example: if user_post_rl
        // and user_work_text are both missing, the lookups stop at user_post_rl, so id is
        // R.id.user_post_rl and the message reports that name alone. The later missing view stays
        // unreported until the first is added.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
