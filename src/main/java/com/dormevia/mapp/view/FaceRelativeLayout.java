/*
 * Implements a chat input bar whose shared bottom panel shows either paged emoji grids or paged
 * function grids, depending on which button was tapped. Each face or plus tap runs three steps in
 * order: it rebuilds the pager pages, then the dot indicator, then the pager adapter and its page
 * listener. The order matters because each step reads what the previous one stored in pageViews
 * and indicatorViews. Both page sets are wrapped by a blank page at each end that the page
 * listener bounces away from, so the pager position minus one is the index into the emoji or
 * function lists. Tapped emoji go into the second reply field when its layout is visible and into
 * the main field otherwise, and taps on function items go to the registered click listener.
 */
package com.dormevia.mapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.find.ChatEmoji;
import com.dormevia.mapp.bean.find.MessagePlusEndity;
import com.dormevia.mapp.utils.FaceConversionUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import adapter2.EmojiAdapter;
import adapter2.ViewListPagerAdapter;
import adapter2.PageListAdapter;
import adapter2.MessageFunctionAdapter;

@SuppressLint("NewApi")
public class FaceRelativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "FaceRelativeLayout";
    private ArrayList<View> pageViews;
	private ViewPager viewPager;
	private List<List<ChatEmoji>> emojiLists;
	private LinearLayout indicatorContainer;
	private ArrayList<ImageView> indicatorViews;
	private Context context;
    private EditText editText;
    private EditText secondEditText;
    private RelativeLayout secondReplyLayout;
    private TextView voiceText;
    /**
     * Single container shared by the emoji and function pages. Showing it from a button closes the
     * soft keyboard, and focus or a click on either input hides it.
     */
    public View facePanel;
    /**
     * Together with lastPanel this records which page set was opened last: (1,0) after a face
     * button, (0,1) after the plus button, (0,0) before either. A tap on the same kind of button
     * as last time toggles the panel, while a tap on the other kind switches the state and shows
     * the panel.
     */
    public int currentPanel = 0;
    public int lastPanel = 0;
    private List<EmojiAdapter> faceAdapters;
    /**
     * One inner list per function page. It is filled in onFinishInflate and read by buildPlusPages
     * and plusItemClickListener.
     */
    public List<List<MessagePlusEndity>> plusItems = null;
    public ImageButton faceButton = null;
    public ImageButton faceImageButton = null;
    public ImageButton plusButton = null;
    private Button sendButton;

    public void setFunctionClickListener(OnFunctionClickListener functionClickListener) {
        this.functionClickListener = functionClickListener;
    }

    public void setFunctionLongClickListener(OnFunctionLongClickListener functionLongClickListener) {
        this.functionLongClickListener = functionLongClickListener;
    }

    public void setImageVisible(boolean imageVisible) {
        this.imageVisible = imageVisible;
    }

    public void setOnCorpusSelectedListener(OnCorpusSelectedListener listener) {
        this.corpusListener = listener;
    }

    public void setSendVisible(boolean sendVisible) {
        this.sendVisible = sendVisible;
    }

    private boolean imageVisible;
    private boolean sendVisible;
    public void setPostDetail(boolean postDetail) {
        this.postDetail = postDetail;
    }
    private boolean postDetail;
    public OnFunctionClickListener functionClickListener = null;
    public OnFunctionLongClickListener functionLongClickListener = null;
    /**
     * Forwards every touch event, not only long presses, to the long-click listener. It returns
     * true so the event counts as consumed even when no listener is set.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(functionLongClickListener!=null){
                functionLongClickListener.onLongClick(v,event);
            }
            return true;
        }
    };
    private List<MessageFunctionAdapter> plusAdapters = null;
	/**
	 * Zero-based index into emojiLists or plusItems for the page now shown. It is set to the pager
	 * position minus one because pager page 0 is blank.
	 */
	private int currentPage = 0;
    public AdapterView.OnItemClickListener plusItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Looks up the item on the page now shown, so currentPage must match the pager. The
            // position comes from the grid on that page.
            MessagePlusEndity entity = plusItems.get(currentPage).get(position);
            if (functionClickListener != null) {
                functionClickListener.onClick(entity);
            }
        }
    };

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // With sendVisible false, the send button shows whenever the trimmed text is not empty.
        // This test uses the text length, not the cursor position.
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String content = editText.getText().toString().trim();
            int position = editText.getSelectionStart();
            // When sendVisible is set, the send button replaces the plus button whatever the
            // content is.
            if (sendVisible) {
                sendButton.setVisibility(VISIBLE);
                plusButton.setVisibility(View.INVISIBLE);
            } else {
                if (content.length() != 0) {
                    sendButton.setVisibility(View.VISIBLE);
                    plusButton.setVisibility(View.INVISIBLE);
                } else {
                    sendButton.setVisibility(View.INVISIBLE);
                    plusButton.setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

	public FaceRelativeLayout(Context mContext) {
		super(mContext);
		this.context = mContext;
	}

	public FaceRelativeLayout(Context mContext, AttributeSet attrs) {
		super(mContext, attrs);
		this.context = mContext;
	}

	public FaceRelativeLayout(Context mContext, AttributeSet attrs, int defStyle) {
		super(mContext, attrs, defStyle);
		this.context = mContext;
	}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Called before the static emojiLists field is read; the returned instance itself is not
        // kept.
        FaceConversionUtil.getInstace();
        emojiLists = FaceConversionUtil.emojiLists;
        plusItems = new ArrayList<>();
        List<MessagePlusEndity> scanlist = new ArrayList<>();
        int[] scanicon = new int[]{R.drawable.chat_photo_style};
        String[] scanname = new String[]{context.getResources().getString(R.string.pictures)};
        // Builds the single function page, which holds one picture entry. The loop bound matches
        // the length of both arrays, and each entity's position is its index on the page.
        for (int i = 0; i < 1; i++) {
            MessagePlusEndity entity = new MessagePlusEndity();
            entity.icon = scanicon[i];
            entity.name = scanname[i];
            entity.position = i;
            scanlist.add(entity);
        }
        plusItems.add(scanlist);
        // Runs only after inflation so that findViewById in bindViews can reach the child views.
        this.init();
    }

	private void init() {
		bindViews();
	}

	/**
	 * Looks up the child views by id and wires up clicks and focus changes. A missing id gives a
	 * NullPointerException here, because listeners are set on the results right away.
	 */
	private void bindViews() {
        secondReplyLayout = (RelativeLayout) findViewById(R.id.second_reply_rl);
        viewPager = (ViewPager) findViewById(R.id.vp_contains);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        secondEditText = (EditText) findViewById(R.id.second_edit);
        indicatorContainer = (LinearLayout) findViewById(R.id.iv_image);
        editText.setOnClickListener(this);
        secondEditText.setOnClickListener(this);
        voiceButton = (ImageView) findViewById(R.id.voice_button);
        voiceButton.setOnClickListener(this);
        textButton = (ImageView) findViewById(R.id.text_button);
        textButton.setOnClickListener(this);
        faceButton = (ImageButton) findViewById(R.id.btn_face);
        faceButton.setOnClickListener(this);
        faceImageButton = (ImageButton) findViewById(R.id.face_imgBtn);
        faceImageButton.setOnClickListener(this);
        voiceText = (TextView) findViewById(R.id.voice_text);
        facePanel = findViewById(R.id.ll_facechoose);
        plusButton = (ImageButton) findViewById(R.id.btn_plus);
        plusButton.setOnClickListener(this);
        editText.addTextChangedListener(inputWatcher);
        sendButton = (Button) findViewById(R.id.btn_send);
        // Gaining focus in either input hides the panel; losing focus leaves it as it is.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    facePanel.setVisibility(View.GONE);
                }
            }
        });
        secondEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    facePanel.setVisibility(View.GONE);
                }
            }
        });
	}

	/**
	 * Creates one dot per entry in pageViews so that each dot's index equals its pager position,
	 * which means pageViews must be built first. The dots for the two blank end pages are hidden,
	 * and dot 1, the first real page, starts highlighted. Sizes and margins are raw pixel values.
	 */
	public void buildIndicator() {
		indicatorViews = new ArrayList<ImageView>();
		indicatorContainer.removeAllViews();
		ImageView imageView;
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(context);
			imageView.setBackgroundResource(R.drawable.d1);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			layoutParams.leftMargin = 10;
			layoutParams.rightMargin = 10;
			layoutParams.width = 8;
			layoutParams.height = 8;
			indicatorContainer.addView(imageView, layoutParams);

			if (i == 0 || i == pageViews.size() - 1) {
				imageView.setVisibility(View.GONE);
			}
			if (i == 1) {
				imageView.setBackgroundResource(R.drawable.d2);
			}
			indicatorViews.add(imageView);
		}

	}
	
	/**
	 * Highlights the dot whose index equals the pager position and resets the others. The loop
	 * starts at 1 because dot 0 belongs to the leading blank page and is never shown. For index 0
	 * no dot ends up highlighted, and the page listener sets dot 1 right after.
	 */
	public void updateIndicator(int index) {
		for (int i = 1; i < indicatorViews.size(); i++) {
			if (index == i) {
				indicatorViews.get(i).setBackgroundResource(R.drawable.d2);
			} else {
				indicatorViews.get(i).setBackgroundResource(R.drawable.d1);
			}
		}
	}
	
	/**
	 * With three emoji lists pageViews holds five pages, and the real ones sit at positions 1 to
	 * 3. Each adapter is kept in faceAdapters at its position minus one, which onItemClick relies
	 * on.
	 */
	public void buildFacePages() {
		pageViews = new ArrayList<View>();
		// Empty first and last pages let the pager bounce back to the real pages
		View nullView1 = new View(context);
		nullView1.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullView1);
		faceAdapters = new ArrayList<>();
		for (int i = 0; i < emojiLists.size(); i++) {
			GridView view = new GridView(context);
			EmojiAdapter adapter = new EmojiAdapter(context, emojiLists.get(i));
			view.setAdapter(adapter);
			faceAdapters.add(adapter);
			view.setOnItemClickListener(this);
			view.requestFocus();
			view.setNumColumns(7);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.setHorizontalSpacing(1);
			view.setVerticalSpacing(1);
			view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			view.setCacheColorHint(0);
			view.setPadding(5, 0, 5, 0);
			view.setSelector(new ColorDrawable(Color.TRANSPARENT));
			view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
			view.setGravity(Gravity.CENTER);
			pageViews.add(view);
		}
		View nullView2 = new View(context);
		nullView2.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullView2);
	}
	
	/**
	 * Same structure as buildFacePages, but it uses four-column grids over plusItems and sends
	 * clicks to plusItemClickListener instead of this class.
	 */
	public void buildPlusPages() {
		pageViews = new ArrayList<View>();
		View nullView1 = new View(context);
		nullView1.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullView1);
		plusAdapters = new ArrayList<>();
		for (int i = 0; i < plusItems.size(); i++) {
			GridView view = new GridView(context);
			MessageFunctionAdapter adapter = new MessageFunctionAdapter(context, plusItems.get(i));
			view.setAdapter(adapter);
			view.requestFocus();
			plusAdapters.add(adapter);
			view.setOnItemClickListener(plusItemClickListener);
			view.setNumColumns(4);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.setHorizontalSpacing(1);
			view.setVerticalSpacing(1);
			view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			view.setCacheColorHint(0);
			view.setPadding(5, 0, 5, 0);
			view.setSelector(new ColorDrawable(Color.TRANSPARENT));
			view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
			view.setGravity(Gravity.CENTER);
			pageViews.add(view);
		}
		View nullView2 = new View(context);
        nullView1.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullView2);
	}
	
	@Override
	public void onClick(View v) {
        // Every handled view, including the inputs and the voice toggles, is ignored while
        // Utils.isLogin reports false, and a short toast is shown instead.
        if (!Utils.isLogin(context)) {
            ToastUtils.showShort("登录后才可以回复！");
            return;
        }
        if (R.id.btn_face == v.getId() || R.id.face_imgBtn == v.getId()) {
            // Rebuilds the emoji pages on every tap, even when the tap only hides the panel.
            buildFacePages();
            buildIndicator();
            setupFacePages();
            // lastPanel 0 with currentPanel 1 means the emoji set was opened last, so the tap
            // toggles the panel. Any other state switches to emoji and shows the panel.
            if (lastPanel == 0) {
                if (currentPanel == 1) {
                    if (facePanel.getVisibility() != View.VISIBLE) {
                        currentPanel = 1;
                        facePanel.setVisibility(View.VISIBLE);
                        // The second reply layout is revealed only from the main face button and
                        // only when postDetail is set. No method here hides it again, and while it
                        // is visible emoji input goes to secondEditText.
                        if (postDetail && R.id.btn_face == v.getId()) {
                            secondReplyLayout.setVisibility(VISIBLE);
                        }
                        KeyBoardUtils.closeKeybord(editText, getContext());
                    } else {
                        facePanel.setVisibility(View.GONE);
                    }
                } else {
                    currentPanel = 1;
                    facePanel.setVisibility(View.VISIBLE);
                    if (postDetail && R.id.btn_face == v.getId()) {
                        secondReplyLayout.setVisibility(VISIBLE);
                    }
                    KeyBoardUtils.closeKeybord(editText, getContext());
                }
            } else {
                lastPanel = 0;
                currentPanel = 1;
                facePanel.setVisibility(View.VISIBLE);
                if (postDetail && R.id.btn_face == v.getId()) {
                    secondReplyLayout.setVisibility(VISIBLE);
                }
                KeyBoardUtils.closeKeybord(editText, getContext());
            }
        } else if (R.id.et_sendmessage == v.getId()) {
            if (facePanel.getVisibility() == View.VISIBLE) {
                facePanel.setVisibility(View.GONE);
            }
        } else if (R.id.second_edit == v.getId()) {
            if (facePanel.getVisibility() == View.VISIBLE) {
                facePanel.setVisibility(View.GONE);
            }
        } else if (R.id.btn_plus == v.getId()) {
            // With imageVisible set, the plus button skips the panel and passes a new entity that
            // carries only a fixed name to the click listener.
            if (imageVisible) {
                MessagePlusEndity entity = new MessagePlusEndity();
                entity.setName("图片");
                if (functionClickListener != null) {
                    functionClickListener.onClick(entity);
                }
                return;
            }
            buildPlusPages();
            buildIndicator();
            setupPlusPages();
            // Mirrors the face branch: currentPanel 0 with lastPanel 1 means the function set was
            // opened last, so the tap toggles the panel. Otherwise the state becomes (0,1) and the
            // panel is shown.
            if (currentPanel == 0) {
                if (lastPanel == 1) {
                    if (facePanel.getVisibility() == View.GONE) {
                        lastPanel = 1;
                        facePanel.setVisibility(View.VISIBLE);
                        if (postDetail && R.id.btn_plus == v.getId()) {
                            secondReplyLayout.setVisibility(VISIBLE);
                        }
                        KeyBoardUtils.closeKeybord(editText, getContext());
                    } else {
                        facePanel.setVisibility(View.GONE);
                    }
                } else {
                    lastPanel = 1;
                    facePanel.setVisibility(View.VISIBLE);
                    if (postDetail && R.id.btn_plus == v.getId()) {
                        secondReplyLayout.setVisibility(VISIBLE);
                    }
                    KeyBoardUtils.closeKeybord(editText, getContext());
                }

            } else {
                currentPanel = 0;
                lastPanel = 1;
                facePanel.setVisibility(View.VISIBLE);
                if (postDetail && R.id.btn_plus == v.getId()) {
                    secondReplyLayout.setVisibility(VISIBLE);
                }
                KeyBoardUtils.closeKeybord(editText, getContext());
            }
        } else if (R.id.voice_button == v.getId()) {
            // Switches to voice mode. Clearing the text fires the watcher, which shows the plus
            // button again unless sendVisible is set.
            voiceButton.setVisibility(View.GONE);
            voiceText.setVisibility(View.VISIBLE);
            textButton.setVisibility(View.VISIBLE);
            editText.setText("");
            if (KeyBoardUtils.isOpen(getContext())) {
                KeyBoardUtils.closeKeybord(v, getContext());
            }
            if (facePanel.getVisibility() == View.VISIBLE) {
                facePanel.setVisibility(View.GONE);
            }
        } else if (R.id.text_button == v.getId()) {
            // Returns to text mode; the text cleared on entering voice mode is not restored.
            voiceText.setVisibility(View.GONE);
            textButton.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
        }
	}
	
	/**
	 * Shows pageViews starting at position 1, the first real page, and resets currentPage to
	 * match. It must run after buildIndicator, because the listener indexes indicatorViews, whose
	 * size equals the page count.
	 */
	private void setupFacePages() {
		viewPager.setAdapter(new PageListAdapter(pageViews));
		viewPager.setCurrentItem(1);
		currentPage = 0;
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Example with five pages: position 3 gives currentPage 2. Landing on blank page 0
				// jumps to 1, and landing on blank page 4 jumps back to 3; in both cases the
				// target dot is highlighted.
				currentPage = position - 1;
				updateIndicator(position);
				if (position == indicatorViews.size() - 1 || position == 0) {
					if (position == 0) {
						viewPager.setCurrentItem(position + 1);
						indicatorViews.get(1).setBackgroundResource(R.drawable.d2);
					} else {
						viewPager.setCurrentItem(position - 1);
						indicatorViews.get(position - 1).setBackgroundResource(R.drawable.d2);
					}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

    /**
     * Same bounce logic as setupFacePages, applied to the function pages.
     */
    private void setupPlusPages() {
        viewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        viewPager.setCurrentItem(1);
        currentPage = 0;
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position - 1;
                updateIndicator(position);
                if (position == indicatorViews.size() - 1 || position == 0) {
                    if (position == 0) {
                        viewPager.setCurrentItem(position + 1);
                        indicatorViews.get(1).setBackgroundResource(R.drawable.d2);
                    } else {
                        viewPager.setCurrentItem(position - 1);
                        indicatorViews.get(position - 1).setBackgroundResource(R.drawable.d2);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public interface OnFunctionClickListener {

        void onClick(MessagePlusEndity entity);
    }

    public interface OnFunctionLongClickListener {

        void onLongClick(View v,MotionEvent e);
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When childClickable is false every touch is intercepted here, so no child view receives
		// it.
		return !childClickable;
	}
	
	private boolean childClickable = true;
	public void setChildClickable(boolean childClickable){
		this.childClickable = childClickable;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// currentPage picks the adapter of the page on screen, and arg2 is the tapped position
		// within that grid.
		ChatEmoji emoji = (ChatEmoji) faceAdapters.get(currentPage).getItem(arg2);
        if (secondReplyLayout.getVisibility() == VISIBLE) {
            // When the character before the cursor is ']' and a '[' occurs earlier, the delete
            // item removes the whole bracketed token. For example, with the text hi[ab] and the
            // cursor at 6, lastIndexOf returns 2 and characters 2 to 6 are removed, leaving hi.
            // Otherwise it removes one character and, unlike the token case, goes on to the insert
            // step; with the cursor at 0 nothing is removed.
            if (emoji.getId() == R.drawable.face_del_icon) {
                int selectionStart = secondEditText.getSelectionStart();
                String body = secondEditText.getText().toString();
                if (selectionStart > 0) {
                    String tempStr = body.substring(selectionStart - 1, selectionStart);
                    int startStr = body.lastIndexOf("[", selectionStart - 1);
                    if ("]".equals(tempStr) && startStr >= 0) {
                        secondEditText.getText().delete(startStr, selectionStart);
                        return;
                    } else {
                        secondEditText.getText().delete(selectionStart - 1,
                                selectionStart);
                    }
                }
            }
            // Items with an empty character string insert nothing. The span is appended at the end
            // of the text, not at the cursor.
            if (!TextUtils.isEmpty(emoji.getCharacter())) {
                if(corpusListener!=null){
                    corpusListener.onEmojiSelected(emoji);
                }
                SpannableString spannableString = FaceConversionUtil.getInstace()
                        .addFace(getContext(),
                                emoji.getId(), emoji.getCharacter());
                secondEditText.append(spannableString);
            }
        } else {
            // Same handling for the main input, used when the second reply layout is not visible.
            if (emoji.getId() == R.drawable.face_del_icon) {
                int selectionStart = editText.getSelectionStart();
                String body = editText.getText().toString();
                if (selectionStart > 0) {
                    String tempStr = body.substring(selectionStart - 1, selectionStart);
                    int startStr = body.lastIndexOf("[", selectionStart - 1);
                    if ("]".equals(tempStr) && startStr >= 0) {
                        editText.getText().delete(startStr, selectionStart);
                        return;
                    } else {
                        editText.getText().delete(selectionStart - 1,
                                selectionStart);
                    }
                }
            }
            if (!TextUtils.isEmpty(emoji.getCharacter())) {
                if(corpusListener!=null){
                    corpusListener.onEmojiSelected(emoji);
                }
                SpannableString spannableString = FaceConversionUtil.getInstace()
                        .addFace(getContext(),
                                emoji.getId(), emoji.getCharacter());
                editText.append(spannableString);
            }
        }
	}

	public interface OnCorpusSelectedListener {

		void onEmojiSelected(ChatEmoji key);

		void onCorpusReset();
	}

	private OnCorpusSelectedListener corpusListener;

	/**
	 * Returns true only when this call hid the panel, so the caller can tell whether anything
	 * changed.
	 */
	public boolean hidePanel() {
        if (facePanel.getVisibility() == View.VISIBLE) {
            facePanel.setVisibility(View.GONE);
            return true;
        }
        return false;
	}

	/**
	 * Sets the same field as setOnCorpusSelectedListener, so whichever is called later wins.
	 */
	public void setmListener(OnCorpusSelectedListener listener) {
		corpusListener = listener;
	}

    /**
     * voiceButton, textButton and voiceText are swapped in onClick to switch between voice and
     * text mode.
     */
    private ImageView voiceButton;
    private ImageView textButton;
}
