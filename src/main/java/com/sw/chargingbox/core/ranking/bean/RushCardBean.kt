package com.sw.chargingbox.core.ranking.bean

/**
 * status: 1 a card can be used, 2 this round's card is used, 3 no card.
 */
class RushCardBean {
    var status: Int = 0
    var sprintCard: SprintCard? = null

    class SprintCard {
        var id: Int = 0
    }
}
