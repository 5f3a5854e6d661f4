package com.dormevia.mapp.start;

import org.robolectric.annotation.GraphicsMode;

/** The start with Robolectric's native graphics (x86 only), so that it can write target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunNative extends StartRun {
}
