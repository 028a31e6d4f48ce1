/*
 * Declares an empty class with no members, state or behavior.
 */
package com.net.yuesejiaoyou.mvvm.user.bean

class UserExpExternalSyntheticBackport0
