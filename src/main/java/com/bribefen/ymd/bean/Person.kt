/*
 * Person holds a mutable name and age, and eat prints both.
 */
package com.bribefen.ymd.bean

open  class  Person (var name:String,var age :Int){
    fun  eat(){
        println(name+"年龄"+age+"在吃东西")
    }
}
