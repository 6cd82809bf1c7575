/*
 * Integer status codes as constants, three of them, valued 1 to 3.
 */
package com.sw.chargingbox.core.piece;

public interface PieceStatus {
    int HAVE_DRAW_COUNT = 2;
    int HAVE_OTHER_SESSION = 3;
    int NO_DRAW_COUNT = 1;
}
