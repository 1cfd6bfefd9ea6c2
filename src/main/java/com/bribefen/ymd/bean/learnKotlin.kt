/*
 * Calling main prints a border by repeating one string a given number of times, then runs range
 * loops that print numbers and fills a three-slot nullable array with doubled indices.
 */
package com.bribefen.ymd.bean

class learnKotlin {

     fun main() {
        printBorder("%",4)
    }

    //关键字fun实现无返回值函数printBorder
    private fun printBorder(broader:String,repeatNum:Int) {
        for (i in (0 until repeatNum)) {
            print(broader)
        }

        "111".toInt()
        "111".toInt()
        "111".toInt()

        //for循环
        //kotlin中1..4包含4，0 until 4不包含4
        for (i in (1..4)) {
            print(i)
        }

        //此处的2，代表步长
        for (i in (1..4).step(2)) {
            print(i)
        }

        for (i in 1 until 10) {
            print(i)
        }

        val ints = arrayOfNulls<Int>(3)
        var b1  = 0
        while (b1<3){
            // Fills ints with 0, 2 and 4; the loop stops when b1 reaches 3, the array size.
            ints[b1] = b1*2
            b1++
        }
    }

    /**
     * Inside learnKotlin this nested Person shadows com.bribefen.ymd.bean.Person.
     */
    class Person(firstName: String)

}
