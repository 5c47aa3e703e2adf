/*
 * Collects a merchant's name, region, detailed address and mobile number, checks them, and submits
 * them to the server through WebClient. The region comes only from a three-level picker fed by
 * province.json in assets: parseData flattens the parsed provinces into city and area lists
 * indexed in parallel, showPickerView displays them, and the selection callback writes the joined
 * names into shopArea. The commit button reads the text fields, stops at the first failed check
 * with a toast, and otherwise calls submitMerchant, which on result code 0 opens MainActivity and
 * closes this screen.
 */
package com.briravio.market.business.mine.ui;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.nornebex.developkit.util.SystemUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briravio.market.base.BaseBindingActivity;
import com.briravio.market.business.main.MainActivity;
import com.briravio.market.data.RepositoryManger;
import com.briravio.market.data.ShengBean;
import com.briravio.market.data.net.WebClient;
import com.briravio.market.data.net.been.MerchantJoinBean;
import com.briravio.market.data.net.been.MerchantParam;
import com.briravio.market.databinding.ActivityMerchantSettlementBinding;
import com.briravio.market.util.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantSettlemenActivity extends BaseBindingActivity<ActivityMerchantSettlementBinding> {

    /**
     * These start as empty strings so the isEmpty checks work before any input; shopArea stays
     * empty until a picker selection is made.
     */
    private String shopName = "", shopArea = "", shopAdress = "", shopPhone = "";

    //商家入驻地区选择
    private List<ShengBean> options1Items = new ArrayList<>();
    /**
     * Index i of these two lists lines up with province i of options1Items, and index j inside it
     * with city j, so the picker callback can look up names by its three selected positions.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    @Override
    public void init() {
        binding.titleBar.tvBarTitle.setText("商家入驻");
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {


        //点击进行地区选择
        binding.tvSelectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseData must run before showPickerView, because the picker is handed the three
                // lists when it is built.
                parseData();
                showPickerView();
            }
        });

        //保存提交商家信息
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入框内容

                shopName = binding.etShopName.getText().toString();
                shopAdress = binding.etDetailAddress.getText().toString();
                shopPhone = binding.etPhoneNumber.getText().toString();

                // 如果没有登录加载不到 token 必须进行登录才可以
                if (RepositoryManger.INSTANCE.getShareManger().getToken().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "登录后才可以提交商家入驻信息", Toast.LENGTH_SHORT).show();
                } else if (shopName.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "商家名称不能为空", Toast.LENGTH_SHORT).show();
                } else if (shopArea.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "商家所在地区不能为空", Toast.LENGTH_SHORT).show();
                } else if (shopAdress.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "商家详细地址不能为空", Toast.LENGTH_SHORT).show();
                } else if (shopPhone.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "商家联系手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!isPhone(shopPhone)) {
                    Toast.makeText(getApplicationContext(), "商家手机号不正确", Toast.LENGTH_SHORT).show();
                } else {
                    submitMerchant(shopName, shopArea, shopAdress, shopPhone);
                }
            }
        });
    }

    //手机号码匹配
    public boolean isPhone(String phone) {
        // Length is checked before the pattern: 13812345678 has 11 digits, starts with 1 and has a
        // second digit from 3 to 9, so it passes, while 12812345678 fails on its second digit and
        // 1381234567 fails the length test.
        if (phone.length() != 11) {
            Log.i("TAG", "isPhone: 手机位数不对");
            return false;
        } else {
            boolean b = Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches();
            Log.i("TAG", "isPhone: 是否正则匹配" + b);
            return b;
        }
    }

    //json文件存放在src/main/assets文件夹下，
    //解析数据
    private void parseData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String json = getJsonDataUtil.getJson(this, "province.json");
        Gson gson = new Gson();
        List<ShengBean> list = gson.fromJson(json, new TypeToken<List<ShengBean>>() {
        }.getType());
        options1Items = list;
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < list.get(i).city.size(); j++) {
                String cityName = list.get(i).city.get(j).name;
                options2Items_01.add(cityName);
                ArrayList<String> options3Items_01_01 = new ArrayList<>();
                // A city with no areas gets one empty string, so the third picker column still has
                // an entry at index 0 and onOptionsSelect can always read get(options3); shopArea
                // is then just the province name plus the city name.
                if (list.get(i).city.get(j).area == null
                        || list.get(i).city.get(j).area.size() == 0) {
                    options3Items_01_01.add("");
                } else {
                    options3Items_01_01.addAll(list.get(i).city.get(j).area);
                }
                options3Items_01.add(options3Items_01_01);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }


    //选择商家入驻地址
    private void showPickerView() {// 弹出选择器
        //获取选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The three names are joined with no separator, and that single string is both shown
            // in tvSelectArea and later sent as the area.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //点击回调地址
                //返回的分别是三个级别的选中位置
                shopArea = options1Items.get(options1).name
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                binding.tvSelectArea.setText(shopArea);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    //提交商家入驻信息
    private void submitMerchant(String merchantsName, String area, String addressInfo, String phone) {
        MerchantParam merchantParam = new MerchantParam();
        merchantParam.setMerchantsName(merchantsName);
        merchantParam.setArea(area);
        merchantParam.setAddressInfo(addressInfo);
        merchantParam.setPhone(phone);
        // The token is read again at send time and passed along with a fixed platform string
        // "android", the device MAC address and the app version name.
        Call<MerchantJoinBean> call = WebClient.getInstance().submitMerchant(RepositoryManger.INSTANCE.getShareManger().getToken(), "","android", SystemUtil.INSTANCE.getMacAddress(), SystemUtil.INSTANCE.getVersionName(), merchantParam);
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, which is why they can show toasts and start activities.
        call.enqueue(new Callback<MerchantJoinBean>() {
            @Override
            public void onResponse(Call<MerchantJoinBean> call, Response<MerchantJoinBean> response) {
                Log.i("response", response.toString());
                // Only HTTP 200 is handled here. Any other status, including other 2xx codes,
                // falls to the else branch and shows a failure message.
                if (response.code() == 200 && response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The body is written to JSON and read back as a new MerchantJoinBean, so the
                    // checks below use that copy rather than the response object itself.
                    String s = gson.toJson(response.body());
                    MerchantJoinBean merchantJoinBean = gson.fromJson(s, MerchantJoinBean.class);
                    Log.i("WebClient返回数据", response.body().toString());
                    // Code 0 is success; code 2080802005 shows the server's message; any other
                    // code in a 200 response shows nothing to the user.
                    if (merchantJoinBean.getCode() == 0) {
                        Toast.makeText(MerchantSettlemenActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(MerchantSettlemenActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (merchantJoinBean.getCode() == 2080802005) {
                        Log.e("鬼地方个地方官的", merchantJoinBean.getMsg());
                        Toast.makeText(MerchantSettlemenActivity.this, merchantJoinBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MerchantJoinBean merchantJoinBean = response.body();
                    Toast.makeText(MerchantSettlemenActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures are reported to the user with a short message.
            @Override
            public void onFailure(Call<MerchantJoinBean> call, Throwable t) {
                Log.e("MerchantSettlement", "submitMerchant failed", t);
                Toast.makeText(getApplicationContext(), "网络错误，提交失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
