package com.dormevia.mapp.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the activities that host Fragmentation fragments; each sets its own layout and loads
 * its root fragment.
 */
public class BaseSuperActivity extends SupportActivity {
}
