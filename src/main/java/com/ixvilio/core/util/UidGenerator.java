package com.ixvilio.core.util;

public class UidGenerator extends IdGenerator {
}
