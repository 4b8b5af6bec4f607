package com.ixvilio.core;

public interface MessageHandler extends ClickHandler {
}
