#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (javac and
# surefire read that folder), their resources are linked with src/main/res by Debian's aapt, which
# writes the R classes (the app's and each library's) and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES_ARGS=()
# The printer module of the app keeps its own R class.
PACKAGES=(com.ixvilio.printer)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 rejects the short form <id name="x"/> in values files
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
PACKAGES+=(com.ixvilio.printer)
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
# aapt1 knows no "navigation" resource type: the graphs in src/main/res/navigation are linked as xml
# resources (NavInflater reads either), so the layouts name them @xml/<graph>
rm -rf $T/nav-res; mkdir -p $T/nav-res/xml
[ -d src/main/res/navigation ] && cp src/main/res/navigation/*.xml $T/nav-res/xml/
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation' \
  --extra-packages "$EXTRA" \
  -M src/main/AndroidManifest.xml -S src/main/res -S $T/nav-res "${RES_ARGS[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
