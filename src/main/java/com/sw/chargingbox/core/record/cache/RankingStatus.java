/*
 * Integer status codes in groups for prizes, cards and a general set. Values overlap across
 * groups; FINISH, TIME_UP and CARD_NO all equal 3.
 */
package com.sw.chargingbox.core.record.cache;

public interface RankingStatus {
    int PRIZE_DEFAULT = 0;
    int PRIZE_CAN_GET = 1;
    int PRIZE_GOT = 2;
    int PRIZE_CANT_GET = -1;

    int CARD_DEFAULT = 0;
    int CARD_CAN_USE = 1;
    int CARD_USED = 2;
    int CARD_NO = 3;

    int FINISH = 3;
    int TIME_UP = 3;
    int FIRST = 1;
    int REFRESH = 2;
    int RANKING = 1;
    int WAITING_COMPENSATE = 2;
    int WAIT_CONFIRM = 4;
    int CONFIRM = 5;
    int SENT = 6;
}
