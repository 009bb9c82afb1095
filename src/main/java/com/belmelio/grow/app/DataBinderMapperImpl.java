package com.belmelio.grow.app;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.af;

public class DataBinderMapperImpl extends af {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<af> CVQETDZLKC() {
        ArrayList<af> result = new ArrayList<af>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
