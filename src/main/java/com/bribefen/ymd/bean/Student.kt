/*
 * Student extends Person with a student number and grade, printing both when built; the secondary
 * constructors default them to an empty string and zero.
 */
package com.bribefen.ymd.bean

class  Student (var sno :String,var grade:Int,name:String,age:Int):Person(name,age){

    init {
        println("学号"+sno+"年级"+grade)
    }

    constructor(name:String,age:Int):this("",0,name,age)

    constructor() : this("", 0)

}
