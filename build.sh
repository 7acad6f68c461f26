set -e
C=node_modules/@capacitor/android/capacitor/src/main T=target
npm ci
java -jar /usr/share/java/ivy.jar -retrieve "$T/[artifact]-[revision].[ext]" -types jar bundle aar
for a in $T/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $T/*/res/values/values.xml
mkdir -p $T/gen
aapt package -f -m --auto-add-overlay --min-sdk-version 22 --target-sdk-version 34 -M src/main/AndroidManifest.xml \
  $(printf ' -S %s' src/main/res $C/res $T/*/res) -A src/main/assets -A $C/assets -I $T/android-all-*.jar \
  -J $T/gen -F $T/app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ohP 'package="\K[^"]+' $T/*/AndroidManifest.xml | paste -sd:)
CP=$(echo $T/*.jar $T/*/classes.jar | tr ' ' :)
javac -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.obletix.app.MainActivityTest
