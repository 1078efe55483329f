/*
 * Mutable holder for a single integer plan id, with a no-argument constructor.
 */
package com.drasarex.report.sdk;

/**
 * 推广计划
 */
public class PromotionPlan {
    
    public int planId;
    
    public PromotionPlan() {
    }
}
