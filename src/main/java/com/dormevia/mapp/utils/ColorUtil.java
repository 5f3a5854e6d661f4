/*
 * Builds a random uppercase six-digit hex color without "#", e.g. "0AFF3C".
 */
package com.dormevia.mapp.utils;

import java.util.Random;

public class ColorUtil {

    public static String getRandomColor(){
        Random random = new Random();
        String r=Integer.toHexString(random.nextInt(256)).toUpperCase();
        String g=Integer.toHexString(random.nextInt(256)).toUpperCase();
        String b=Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single-digit channels: 10 gives "A", then "0A".
        r=r.length()==1?"0"+r :r;
        g=g.length()==1?"0"+g :g;
        b=b.length()==1?"0"+b :b;

        return r+g+b;
    }
}
