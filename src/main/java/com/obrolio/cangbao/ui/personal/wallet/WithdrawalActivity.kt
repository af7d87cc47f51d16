/*
 * Declares WithdrawalActivity as an empty class with no body or supertype.
 */
package com.obrolio.cangbao.ui.personal.wallet

class WithdrawalActivity
