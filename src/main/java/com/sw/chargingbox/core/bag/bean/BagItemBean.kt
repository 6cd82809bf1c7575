package com.sw.chargingbox.core.bag.bean

/**
 * 背包信息：list 为空时表示该类型下没有物品
 */
class BagItemBean {
    var list: MutableList<Item>? = null

    /**
     * 背包里的一件物品。type 为 2 是冲刺卡（道具），其余按 pid 打开对应商品的拼图
     */
    class Item {
        var img: String? = null

        var name: String? = null

        var count: Int = 0

        var type: Int = 0

        var pid: Int = 0
    }
}
