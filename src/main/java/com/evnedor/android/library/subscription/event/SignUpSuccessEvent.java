package com.evnedor.android.library.subscription.event;

/**
 * 关注的订阅号有增减（SubscriptionCache发出）
 */
public class SignUpSuccessEvent {
}
