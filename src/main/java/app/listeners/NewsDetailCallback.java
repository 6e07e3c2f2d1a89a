/*
 * Retrofit callback for an article request. When the body is present and its status is true, it
 * concatenates the content strings in order and renders them as HTML into the activity's
 * descriptionView. A null body, a false status or a network failure leaves the view unchanged.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;

import com.sollelio.fastlivecricketscore.Activity.NewsDetailsActivity;
import com.sollelio.fastlivecricketscore.Model.Model_News_Detail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Joins the article's HTML parts and shows them as formatted text.
public class NewsDetailCallback implements Callback <Model_News_Detail> {
    private final NewsDetailsActivity activity;

    public NewsDetailCallback(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call <Model_News_Detail> call, Response <Model_News_Detail> response) {
        if (response.body() == null || !response.body().getStatus()) {
            return;
        }
        // Parts are joined with no separator, so each part must carry its own markup; for example,
        // "<p>A</p>" and "<p>B</p>" become "<p>A</p><p>B</p>".
        List<String> articleList = response.body().getData().getContent();
        StringBuilder articleData = new StringBuilder();
        for (int i = 0; i < articleList.size(); i++) {
            articleData.append(articleList.get(i));
        }
        // The Html.fromHtml overload that takes flags exists from API 24 (N) onward; older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.descriptionView.setText(Html.fromHtml(articleData.toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            activity.descriptionView.setText(Html.fromHtml(articleData.toString()));
        }
    }

    @Override
    public void onFailure(Call <Model_News_Detail> call, Throwable throwable) {
    }
}
