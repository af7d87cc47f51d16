package com.obrolio.cangbao.core.bean.wallet;

/**
 * One record of the wallet (wallet/record/{page}) or of the deposit (deposit/column/{page}). The
 * records have the keys of a deposit record, so this is DepositDetailsBean under the list's name.
 */
public class BalanceRecord extends DepositDetailsBean {
}
