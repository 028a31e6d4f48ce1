/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.net.yuesejiaoyou.mvvm.main.bean

class UserRankAwardExternalSyntheticBackport0 {
}
